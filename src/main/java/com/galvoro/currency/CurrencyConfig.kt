package com.galvoro.currency

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Gson model of one currency; field names follow the JSON keys.
 */
data class CurrencyConfig(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("number_to_basic")
    val numberToBasic: BigDecimal
)
