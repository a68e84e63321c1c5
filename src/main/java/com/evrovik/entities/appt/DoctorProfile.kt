/*
 * Holds a doctor's profile as Gson reads it from JSON, with each property mapped to its serialized
 * key. Every property is nullable and defaults to null, so keys missing from the JSON leave nulls.
 * The class is Parcelable through the Parcelize plugin, so it can be passed between Android
 * components. Its helper methods turn the nullable data into values ready for display: a
 * verification status looked up from its numeric code, a plain favourite flag, and comma-separated
 * strings built from the nested lists. Only coOpMember is declared var; every other property is
 * read-only.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorProfile(
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("clinics")
    val clinics: List<ApptClinic>? = null,
    @SerializedName("distance")
    val distance: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("favourite")
    val favourite: Boolean? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("languages")
    val languages: List<Language>? = null,
    @SerializedName("medical_schools")
    val medicalSchools: List<MedicalSchool>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("office_hours")
    val officeHours: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("practise_area")
    val practiseArea: String? = null,
    @SerializedName("professions")
    val professions: List<Profession>? = null,
    @SerializedName("qualifications")
    val qualifications: List<Qualification>? = null,
    @SerializedName("specialties")
    val specialties: List<Specialty>? = null,
    @SerializedName("star")
    val star: Float? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title_icon_url")
    val titleIconUrl: String? = null,
    @SerializedName("website")
    val website: String? = null,
    @SerializedName("is_co_operative_member")
    var coOpMember: Boolean? = null,
    @SerializedName("country")
    val issueCountry: ApptCountry? = null,
    @SerializedName("verification_status")
    val verificationStatus: Int? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("currency")
    val currency: String? = null
) : Parcelable {
    // Passes the nullable numeric code straight to VerifyStatus.findByCode, so the result is
    // nullable.
    fun getVerifyStatus(): VerifyStatus? =
        VerifyStatus.findByCode(verificationStatus)

    // Treats both null and false as not favourite, so callers get a plain Boolean.
    fun favoriteNonNull() = favourite == true

    // Joins language names with ", " in list order, and a null or empty list gives an empty
    // string; names A, B and C give "A, B, C".
    fun languageList(): String {
        val value = StringBuilder()
        languages.orEmpty().forEach {
            // Adds the separator only once the builder already holds text, which keeps a comma off
            // the front of the first entry.
            if (value.isNotEmpty()) {
                value.append(", ")
            }
            value.append(it.name)
        }
        return value.toString()
    }

    // Uses the same joining steps, but over each profession's licenseNo instead of a name.
    fun medicalRegistrationIds(): String {
        val value = StringBuilder()
        professions.orEmpty().forEach {
            if (value.isNotEmpty()) {
                value.append(", ")
            }
            value.append(it.licenseNo)
        }
        return value.toString()
    }

    // Joins each medical school's collegeName with ", ", and a null list gives an empty string.
    fun medicalSchoolList(): String {
        val value = StringBuilder()
        medicalSchools.orEmpty().forEach {
            if (value.isNotEmpty()) {
                value.append(", ")
            }
            value.append(it.collegeName)
        }
        return value.toString()
    }

    // Joins qualification names the same way as languageList.
    fun qualificationList(): String {
        val value = StringBuilder()
        qualifications.orEmpty().forEach {
            if (value.isNotEmpty()) {
                value.append(", ")
            }
            value.append(it.name)
        }
        return value.toString()
    }

    // Joins specialty names the same way, and is empty when specialties is null or empty.
    fun specialityList(): String {
        val value = StringBuilder()
        specialties.orEmpty().forEach {
            if (value.isNotEmpty()) {
                value.append(", ")
            }
            value.append(it.name)
        }
        return value.toString()
    }
}
