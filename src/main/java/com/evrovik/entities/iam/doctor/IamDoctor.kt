package com.evrovik.entities.iam.doctor

import android.os.Parcelable
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.appt.DoctorProfile
import com.evrovik.entities.appt.Language
import com.evrovik.entities.appt.MedicalSchool
import com.evrovik.entities.appt.Profession
import com.evrovik.entities.appt.Qualification
import com.evrovik.entities.appt.Specialty
import com.evrovik.entities.appt.VerifyStatus
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.clinic.toApptClinic
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Starts from a default DoctorProfile and overrides fields with copy; clinics stays null when the
 * doctor has no clinic list.
 */
fun IamDoctor.toDoctorProfile() = DoctorProfile().copy(
    avatarUrl = getAvatarUrl(),
    clinics = clinics?.map { it.toApptClinic() },
    email = email,
    languages = languages,
    medicalSchools = colleges,
    name = name,
    officeHours = officeHours,
    phoneNumber = "$phoneCountryCode$phoneNumber",
    professions = professions,
    qualifications = qualifications,
    specialties = specialties,
    title = getTitle(),
    id = id,
    website = website,
    currency = currency,
    issueCountry = country,
    verificationStatus = verificationStatus,
    dateOfBirth = dateOfBirth,
    gender = gender
)

/**
 * Every property defaults to null, so readers must handle any field being absent; Parcelize writes
 * and reads all constructor properties, which means each property type must be one it can parcel.
 */
@Parcelize
data class IamDoctor(
    @SerializedName("address") val address: String? = null,
    @SerializedName("aus_subsidy_covid_index") val ausSubsidyCovidIndex: Int? = null,
    @SerializedName("avatar") val avatar: ExtFileInfo? = null,
    @SerializedName("biography") val biography: String? = null,
    @SerializedName("clinics") val clinics: List<IamClinic>? = null,
    @SerializedName("primary_clinic") val primaryClinic: IamClinic? = null,
    @SerializedName("colleges") val colleges: List<MedicalSchool>? = null,
    @SerializedName("country") val country: ApptCountry? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @SerializedName("doctor_title") val doctorTitle: DoctorTitle? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("languages") val languages: List<Language>? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("office_hours") val officeHours: String? = null,
    @SerializedName("payout_type") val payoutType: String? = null,
    @SerializedName("phone_country_code") val phoneCountryCode: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("professions") val professions: List<Profession>? = null,
    @SerializedName("qualifications") val qualifications: List<Qualification>? = null,
    @SerializedName("sgp_subsidy_foreign_worker_index") val sgpSubsidyForeignWorkerIndex: Int? = null,
    @SerializedName("signature_file_id") val signatureFileId: String? = null,
    @SerializedName("specialties") val specialties: List<Specialty>? = null,
    @SerializedName("status") val status: OnBoardStatus? = null,
    @SerializedName("support_ascott_index") val supportAscottIndex: Int? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("verification_status") val verificationStatus: Int? = null,
    @SerializedName("verified_at") val verified_at: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("special_interest") val specialInterest: String? = null,
    @SerializedName("work_experiences") val workExperiences: List<WorkExperiences>? = null,
    @SerializedName("practise_countries") val practiseCountries: List<ApptCountry>? = null,
    @SerializedName("practise_country") val practiseCountry: ApptCountry? = null,
    @SerializedName("interests") val interests: List<String>? = null,
    @SerializedName("cover") val cover: ExtFileInfo? = null,
    @SerializedName("headline") val headline: String? = null
) : Parcelable {

    // Returns null when either doctorTitle or its title is missing.
    fun getTitle() = doctorTitle?.title

    // Exposes only the avatar's originalPath and returns null when there is no avatar.
    fun getAvatarUrl() = avatar?.originalPath

    // Passes the raw nullable integer through, so a missing verification_status reaches findByCode
    // as null.
    fun getVerifyStatus() = VerifyStatus.findByCode(verificationStatus)

    // Never null: a missing work_experiences field gives an empty list.
    val descWorkExps get() = workExperiences ?: emptyList()

    // Unlike descWorkExps, this returns null, not an empty list, when clinics is null.
    fun getApptClinic() = clinics?.map { it.toApptClinic() }

    // Joins each profession's licenseNo with ", ", so licences "A1" and "B2" give "A1, B2"; a null
    // or empty professions list gives "".
    fun medicalRegistrationIds(): String {
        val s = java.lang.StringBuilder()
        for (p in professions ?: emptyList()) {
            // The separator depends on whether the builder already holds text, not on the loop
            // index, so a first item that appends nothing does not leave a leading ", ".
            if (s.isNotEmpty()) {
                s.append(", ")
            }
            s.append(p.licenseNo)
        }
        return s.toString()
    }

    // Same joining rule over language names, so English and Malay give "English, Malay"; no
    // languages gives "".
    fun languageList(): String {
        val s = java.lang.StringBuilder()
        for (lang in languages ?: emptyList()) {
            if (s.isNotEmpty()) {
                s.append(", ")
            }
            s.append(lang.name)
        }
        return s.toString()
    }

    fun medicalSchoolList(): String {
        val s = java.lang.StringBuilder()
        for (medicalSchool in colleges ?: emptyList()) {
            if (s.isNotEmpty()) {
                s.append(", ")
            }
            s.append(medicalSchool.collegeName)
        }
        return s.toString()
    }

    // Joins specialty names with ", " and returns "" when specialties is null or empty.
    fun specialityList(): String {
        val s = java.lang.StringBuilder()
        for (spec in specialties ?: emptyList()) {
            if (s.isNotEmpty()) {
                s.append(", ")
            }
            s.append(spec.name)
        }
        return s.toString()
    }

    // Joins qualification names using the same builder-emptiness separator rule; null
    // qualifications gives "".
    fun qualificationList(): String {
        val s = java.lang.StringBuilder()
        for (qual in qualifications ?: emptyList()) {
            if (s.isNotEmpty()) {
                s.append(", ")
            }
            s.append(qual.name)
        }
        return s.toString()
    }
}
