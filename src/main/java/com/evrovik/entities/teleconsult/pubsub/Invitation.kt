/*
 * Consult invitation that Gson fills from snake_case JSON keys; absent keys leave fields null.
 */
package com.evrovik.entities.teleconsult.pubsub

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; only patientStatus is var, so it can be changed after
 * parsing.
 */
@Parcelize
data class Invitation(
    @SerializedName("consult_id") val consultId:Int?,
    @SerializedName("from_doctor_id") val fromDoctorId:Int?,
    @SerializedName("to_doctor_id") val toDoctorId:Int?,
    @SerializedName("patient_status") var patientStatus:Int?,
    @SerializedName("to_doctor_status") val toDoctorStatus:Int?,
    @SerializedName("group_id") val groupId:String?
) :Parcelable {

}
