/*
 * Holds the consult id read from consult_id; it stays null when absent.
 */
package com.evrovik.entities.vital

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WMPlanMeta(
    @SerializedName("consult_id")
    val consultID: Int? = null
) : Parcelable
