/*
 * Holds a lab report id that Gson reads from the JSON key "id"; Parcelize lets Android components
 * pass it in a Bundle.
 */
package com.galvoro.chatv2.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LabResultExtraData(
    @SerializedName("id") val labReportId: String?
) : Parcelable
