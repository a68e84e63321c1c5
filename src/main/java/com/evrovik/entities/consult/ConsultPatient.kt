/*
 * Holds one consultation patient record as read from JSON by Gson and passed between Android
 * components as a Parcelable. Every constructor field is nullable and defaults to null, so any
 * field can be absent. The parcel carries only the constructor fields: the date and the lazy
 * gender value in the body are left out and rebuilt or reset after unparceling. Two helpers build
 * display text from the name fields.
 */
package com.evrovik.entities.consult

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.iam.patient.Gender

import java.util.Date

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code writes and reads the constructor properties in order, so the
 * nested types ExtFileInfo, ApptCountry and TagConsultPatient must be parcelable as well.
 */
@Parcelize
data class ConsultPatient(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("drug_allergies")
    val drugAllergies: String? = null,
    @SerializedName("medical_condition")
    val medicalCondition: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("avatar_url")
    val avatar: String? = null,
    @SerializedName("avatar")
    val avatarObj: ExtFileInfo? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("issue_country")
    val issueCountry: ApptCountry? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("gender_at_birth")
    val genderAtBirth: String? = null,
    @SerializedName("nric")
    val nric: String? = null,
    @SerializedName("mrid")
    val mrid: String? = null,
    @SerializedName("id_medicare")
    val medicareId: String? = null,
    @SerializedName("id_number")
    val idNumber: String? = null,
    @SerializedName("id_worker")
    val workerId: String? = null,
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("user_uuid")
    val userUUID: String? = null,
    @SerializedName("alias_name")
    val aliasName: String? = null,
    @SerializedName("resident_country")
    val residentCountry: ApptCountry? = null,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("auth_key")
    val authKey: String? = null,
    @SerializedName("tags")
    val tags: List<TagConsultPatient>? = null
) : Parcelable {

    // Nothing in this class derives this from dateOfBirth, and it is null again on a copy rebuilt
    // from a parcel. Lacking @SerializedName, Gson would map it under its field name.
    @IgnoredOnParcel
    var mDateOfBirth: Date?  = null

    // Resolved lazily from the raw gender-at-birth code; not serialized
    @IgnoredOnParcel
    @delegate:Transient
    val genderAtBrithEnum: Gender? by lazy{
        // findByCode may receive null here; the result is computed on first read and then reused,
        // which holds because genderAtBirth is a val.
        Gender.findByCode(genderAtBirth)
    }

    // Takes the first letter of each trimmed name and uppercases it, e.g. " ann " and "lee" give
    // "AL". A missing name adds no letter.
    fun getAvatarName(): String {
        // uppercase() does not depend on the device locale.
        return "${firstName?.trim()?.take(1).orEmpty()}${lastName?.trim()?.take(1).orEmpty()}"
                .uppercase()
    }

    // A non-null fullName wins even when it is empty. Otherwise the first and last names present
    // are joined with one space.
    fun getFullNamePatient(): String {
        // With all three names null the result is an empty string; firstName "Ann" alone gives
        // "Ann".
        return fullName ?: listOfNotNull(firstName, lastName).joinToString(" ")
    }
}
