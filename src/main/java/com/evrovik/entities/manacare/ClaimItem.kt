/*
 * Holds one named claim amount mapped from JSON by Gson; Parcelable lets it travel in Android
 * bundles.
 */
package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimItem(
        @SerializedName("amount")
        val amount: BigDecimal?,
        @SerializedName("name")
        val name: String?
) : Parcelable
