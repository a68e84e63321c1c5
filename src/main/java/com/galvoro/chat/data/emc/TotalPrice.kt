/*
 * Holds a price total as BigDecimal, which keeps decimal amounts exact, together with its tax
 * profile. Both default to null, and the class is Parcelable for Android bundles.
 */
package com.galvoro.chat.data.emc

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.emc.TaxProfileNew

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalPrice(
    @SerializedName("total")
    val total: BigDecimal? = null,
    @SerializedName("tax_profile")
    val taxProfile: TaxProfileNew? = null
) : Parcelable
