/*
 * Medical school entry from the API, Parcelable, with a mapping to the social Education model.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.evrovik.entities.manasocial.Education
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedicalSchool(
    @SerializedName("name")
    val collegeName: String? = null,
    @SerializedName("date_of_graduation")
    val yearOfGraduation: String? = null
) : Parcelable

/**
 * Copies both values unchanged, nulls included; the graduation string is not parsed.
 */
fun MedicalSchool.toSocialEducation() = Education(schoolName = collegeName, graduateDateRaw = yearOfGraduation)
