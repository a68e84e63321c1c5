/*
 * Wraps the plan id from the wmp_id key, made Parcelable through @Parcelize.
 */
package com.galvoro.chatv2.model.wm_plan

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WMPlanInfo(
    @SerializedName("wmp_id")
    val wmpId: String?
): Parcelable
