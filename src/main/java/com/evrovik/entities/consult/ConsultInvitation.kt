/*
 * Holds one consult invitation read from snake_case JSON keys through Gson annotations, and can be
 * passed between Android components as a Parcelable.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Parcelable code comes from the constructor properties, and every field is nullable, so keys
 * missing from the JSON stay null.
 */
@Parcelize
data class ConsultInvitation(
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("from_doctor")
    val fromDoctor: DoctorInfoNewChat? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("to_doctor")
    val toDoctor: DoctorInfoNewChat? = null,
    @SerializedName("to_doctor_status")
    val toDoctorStatus: Int? = null,
    @SerializedName("patient_status")
    val patientStatus: Int? = null,

    ): Parcelable
