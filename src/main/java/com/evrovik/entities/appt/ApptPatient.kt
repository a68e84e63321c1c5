/*
 * The patient as the appointment API sends it, Gson-mapped and Parcelable. The derived members
 * below are computed on every read from the raw strings and are marked IgnoredOnParcel, so only
 * the raw fields are parcelled. getPatientAge and DOB both need dateOfBirth in the
 * "yyyy-MM-dd'T'HH:mm:ss" form.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.evrovik.entities.iam.patient.Gender
import com.galvoro.date_converter.toCalendar
import com.galvoro.date_converter.toDate
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so JSON keys that are absent stay null.
 */
@Parcelize
data class ApptPatient(
    @SerializedName("profile_id") val profileId: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("id_medicare") val idMedicare: String? = null,
    @SerializedName("id_number") val idNumber: String? = null,
    @SerializedName("resident_country") val residentCountry: ApptCountry? = null,
    @SerializedName("gender_at_birth") val genderAtBirth: String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("id_worker") val workerID: String? = null,
    @SerializedName("relationship") val relationship: Relationship? = null,
    @SerializedName("address_zip") val zipCode: String? = null,
    @SerializedName("drug_allergy") val drugAllergy: String? = null,
    @SerializedName("medical_condition") val medicalCondition: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("phone_country_code") val phoneCountryCode: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("is_imported_record") val importedRecord: Boolean? = null,
    @SerializedName("issue_country") val issueCountry: ApptCountry? = null,
    @SerializedName("editable") val editable: Boolean? = null
) : Parcelable {
    // Recomputed from genderAtBirth on each read; the name is kept as spelled.
    @IgnoredOnParcel
    val genderAtBrithEnum: Gender? get() = Gender.findByCode(genderAtBirth)

    /** dateOfBirth as a Date, read with the same pattern as getPatientAge. */
    @IgnoredOnParcel
    val DOB: Date? get() = dateOfBirth?.toDate("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Whole years since dateOfBirth, one less while this year's birthday is still ahead; null
     * without a readable date.
     */
    fun getPatientAge(): Int? = dateOfBirth?.toCalendar("yyyy-MM-dd'T'HH:mm:ss")?.let { birth ->
        val now = Calendar.getInstance()
        // The raw year difference; the next check takes one off before this year's birthday.
        val years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        // Born 20 August and checked on 19 August: same month, and day 19 < 20, so a difference of
        // 24 gives 23. Both sides read the 0-based Calendar.MONTH, so the comparison holds. A 29
        // February birthday counts as still ahead on 28 February.
        val beforeBirthday = now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
        if (beforeBirthday) years - 1 else years
    }
}
