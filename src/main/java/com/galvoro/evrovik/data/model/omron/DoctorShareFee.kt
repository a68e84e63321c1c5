/*
 * Gson model of a doctor's basic and advance fees and their currency, under PascalCase JSON names.
 */
package com.galvoro.evrovik.data.model.omron

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Every parameter defaults to null, so a no-argument constructor exists and fields stay mutable
 * after creation.
 */
data class DoctorShareFee(
        @SerializedName("DoctorID") var doctorID: String? = null,
        @SerializedName("BasicFees") var basicFees: BigDecimal? = null,
        @SerializedName("AdvanceFees") var advanceFees: BigDecimal? = null,
        @SerializedName("Currency") var currency: String? = null
)
