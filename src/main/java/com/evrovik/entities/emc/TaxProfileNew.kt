/*
 * Tax profile mapped from JSON by Gson and passable between Android components as a Parcelable.
 */
package com.evrovik.entities.emc

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

/**
 * The percent is a BigDecimal, which avoids binary floating-point rounding; all fields default to
 * null.
 */
@Parcelize
data class TaxProfileNew(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val taxName: String? = null,

    @SerializedName("tax_type")
    val taxType: String? = null,

    @SerializedName("percent")
    val taxPercent: BigDecimal? = null
) : Parcelable
