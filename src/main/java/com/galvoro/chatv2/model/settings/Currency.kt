/*
 * Holds a currency's name and code, both optional JSON fields.
 */
package com.galvoro.chatv2.model.settings

import com.google.gson.annotations.SerializedName

class Currency(
    @SerializedName("currency_name") val currencyName: String? = null,
    @SerializedName("currency_code") val currencyCode: String? = null
)
