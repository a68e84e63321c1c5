/*
 * Gson model of a patient's profile fields, keyed by snake_case JSON names.
 */
package com.galvoro.chat.ui.prescription.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null. The name
 * comes both split into first and last and combined as full, the phone is split into country code
 * and number, and the date of birth stays a raw string.
 */
data class PrescriptionPatientInfo(
    @SerializedName("address")
    val address: String?,
    @SerializedName("date_of_birth")
    val dateOfBirth: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_number")
    val idNumber: String?,
    @SerializedName("is_guest")
    val isGuest: Boolean?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("user_id")
    val userId: Int?
)
