/*
 * Card payload whose properties Gson maps to card_token, is_default and bank_name.
 */
package com.galvoro.evrovik.data.model.card

import com.google.gson.annotations.SerializedName

class CardRequest(
    @SerializedName("card_token")val cardToken: String,
    @SerializedName("is_default") val isDefault: Boolean,
    @SerializedName("bank_name") val bankName: String
)
