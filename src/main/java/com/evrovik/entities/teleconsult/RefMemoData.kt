/*
 * Holds patient details, a subject and content, specialist contact text, and clinic, doctor and
 * speciality ids, each mapped to a snake_case JSON key through Gson's SerializedName. Every field
 * is nullable and defaults to null, so a caller can build a partial instance by naming only the
 * fields it sets; governmentID reads from the "patient_nric" key.
 */
package com.evrovik.entities.teleconsult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can travel inside an Intent or Bundle.
 */
@Parcelize
data class RefMemoData(
    @SerializedName("patient_name")
    val patientName: String? = null,
    @SerializedName("patient_gender")
    val gender: String? = null,
    @SerializedName("patient_dob")
    val dateOfBirth: String? = null,
    @SerializedName("patient_nric")
    val governmentID: String? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("specialist_info")
    val specialistInformation: String? = null,
    @SerializedName("specialist_email")
    val specialistEmail: String? = null,
    @SerializedName("from_clinic_id")
    val fromClinicId: Int? = null,
    @SerializedName("to_clinic_id")
    val toClinicId: Int? = null,
    @SerializedName("to_doctor_id")
    val toDoctorId: Int? = null,
    @SerializedName("speciality_id")
    val specialityId: Int? = null,
): Parcelable
