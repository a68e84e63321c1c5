/*
 * Gson request body for adding a card, sent with snake_case JSON keys; every field may be null.
 */
package com.galvoro.evrovik.data.model.manapay.body

import com.google.gson.annotations.SerializedName

data class CreateCardBody(
    @SerializedName("card_token") val cardToken: String?,
    @SerializedName("is_default") val isDefault: Boolean?,
    @SerializedName("bank_name") val bankName: String?
)
