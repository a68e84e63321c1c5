/*
 * Gson model of the basic and advance fee amounts with their currency; any field may be null.
 */
package com.evrovik.entities.omron

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class FeeSettings(
    @SerializedName("BasicFees") val basicFees: BigDecimal?,
    @SerializedName("AdvanceFees") val advanceFees: BigDecimal?,
    @SerializedName("Currency") val currency: String?
)
