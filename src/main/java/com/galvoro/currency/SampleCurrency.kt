package com.galvoro.currency

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for the asset JSON, whose currency list sits under "data".
 */
data class SampleCurrency(
    @SerializedName("data")
    val currencies: List<CurrencyConfig>
)
