/*
 * Gson model of one currency's minimum fee; @field: puts each key on the backing field Gson reads.
 */
package com.evrovik.entities.omron

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class CurrencyFee(
    @field:SerializedName("Currency") val currencyCode: String?,
    @field:SerializedName("MinimumFees") val minFee: BigDecimal?,
    @field:SerializedName("Description") val description: String?
)
