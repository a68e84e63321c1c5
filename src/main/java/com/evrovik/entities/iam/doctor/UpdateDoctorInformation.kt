/*
 * Models a partial update of a doctor's profile as a Gson-mapped request body, with every property
 * optional and defaulting to null so a caller can set only the fields it changes.
 */
package com.evrovik.entities.iam.doctor

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings null properties are not written, so unset fields are left out of
 * the JSON; the Kotlin name bio maps to the biography key.
 */
data class UpdateDoctorInformation(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("office_hours")
    val officeHours: String? = null,
    @SerializedName("website")
    val website: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("avatar_file_id")
    val avatarFileId: String? = null,
    @SerializedName("signature_file_id")
    val signatureFileId: String? = null,
    @SerializedName("status")
    val status: UpdateDoctorStatus? = null,
    @SerializedName("specialty_ids")
    val specialtyIds: List<Int>? = null,
    @SerializedName("language_ids")
    val languageIds: List<Int>? = null,
    @SerializedName("biography")
    val bio: String? = null,
    @SerializedName("cover_file_id")
    val coverFileId: String? = null,
    @SerializedName("interests")
    val interests: List<String>? = null,
    @SerializedName("headline")
    val headline : String? = null,
    @SerializedName("name")
    val name : String? = null
)
