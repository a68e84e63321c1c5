/*
 * Maps a server patient-subscription record from JSON and converts it into a PatientRecord.
 */
package com.evrovik.entities.omron

import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.DateTimeUtils

class PatientSubscription(
    @SerializedName("NRIC")
    val nric: String?,

    @SerializedName("PatientID")
    val patientId: String?,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("AvatarURL")
    val avatar: String?,

    @SerializedName("Status")
    val status: Int?,

    @SerializedName("LastMeasureDate")
    val lastMeasureDate: String?,

    @SerializedName("IsNew")
    val isNew: Boolean?

) {
    fun toPatientRecord(): PatientRecord {
        // The text date is parsed with the same UTC-style pattern in the GMT zone, and IsNew is
        // passed on as asNew.
        val measureDate = DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss'Z'", lastMeasureDate, DateTimeUtils.getGMTTimeZone())
        return PatientRecord(nric, patientId, name, avatar, status, measureDate, isNew)
    }
}
