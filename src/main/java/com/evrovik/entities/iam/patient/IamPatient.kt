/*
 * Patient profile model that Gson fills from JSON and that travels between Android components as a
 * Parcelable, plus extension helpers around it. The extensions derive a market id that falls back
 * to "global" and copy the profile into an ApptPatient for appointment code. The class itself
 * derives a display name, the avatar URL, a parsed birth date and an age in years, and it resolves
 * the gender at birth once, on demand.
 */
package com.evrovik.entities.iam.patient

import android.os.Build
import android.os.Parcelable
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.appt.Relationship
import com.evrovik.entities.company.Company
import com.evrovik.entities.file.ExtFileInfo
import com.galvoro.date_converter.toCalendar
import com.galvoro.date_converter.toDate
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Market id used whenever the patient has no usable idMarket.
 */
const val MARKET_GLOBAL = "global"

/**
 * A null patient or a null or blank idMarket yields "global"; any other value is only lowercased,
 * so "EU" becomes "eu" and surrounding spaces stay.
 */
fun IamPatient?.getMarketID() = (this?.idMarket ?: "").ifBlank { MARKET_GLOBAL }.lowercase()

/**
 * Unlike getMarketID, this returns the raw idMarket with no fallback and no lowercasing, and it is
 * null for a null patient.
 */
fun IamPatient?.getMarketIDForMembership() = this?.idMarket
/**
 * Starts from a default ApptPatient and overwrites only the listed fields, so any other
 * ApptPatient field keeps its default. fullName takes the raw fullName_, not getFullName(), so no
 * first and last name fallback applies here. idWorker maps to workerID and addressZip maps to
 * zipCode.
 */
fun IamPatient.toApptPatient(): ApptPatient = ApptPatient().copy(
    id = id,
    firstName = firstName,
    lastName = lastName,
    fullName = fullName_,
    avatarUrl = getAvatarUrl(),
    idMedicare = idMedicare,
    idNumber = idNumber,
    residentCountry = residentCountry,
    genderAtBirth = genderAtBirth,
    dateOfBirth = dateOfBirth,
    email = email,
    workerID = idWorker,
    relationship = relationship,
    zipCode = addressZip,
    drugAllergy = drugAllergy,
    medicalCondition = medicalCondition,
    address = address,
    importedRecord = importedRecord,
    issueCountry = issueCountry,
    editable = editable
)

/**
 * Every constructor parameter defaults to null, so IamPatient() is the all-null profile that
 * nullEverything compares against.
 */
@Parcelize
data class IamPatient(
    @SerializedName("address") val address: String? = null,
    @SerializedName("address_zip") val addressZip: String? = null,
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("avatar") val avatar: ExtFileInfo? = null,
    @SerializedName("contact_number") val contactNumber: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @SerializedName("deceased") val deceased: Boolean? = null,
    @SerializedName("drug_allergy") val drugAllergy: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("id_market") val idMarket: String? = null,
    @SerializedName("id_medicare") val idMedicare: String? = null,
    @SerializedName("id_number") val idNumber: String? = null,
    @SerializedName("id_worker") val idWorker: String? = null,
    @SerializedName("insurance_companies") val insuranceCompanies: List<String>? = null,
    @SerializedName("is_imported_record") val importedRecord: Boolean? = null,
    @SerializedName("issue_country_id") val issueCountryId: Int? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("full_name") val fullName_: String? = null,
    @SerializedName("medical_condition") val medicalCondition: String? = null,
    @SerializedName("medical_record_number") val medicalRecordNumber: String? = null,
    @SerializedName("pass_port_number") val passPortNumber: String? = null,
    @SerializedName("phone_country_code") val phoneCountryCode: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("profile_image_id") val profileImageId: String? = null,
    @SerializedName("avatar_file_id") val avatarFileId: String? = null,
    @SerializedName("race") val race: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("verified") val verified: Boolean? = null,
    @SerializedName("companies") val companies: List<Company>? = null,
    @SerializedName("resident_country") val residentCountry: ApptCountry? = null,
    @SerializedName("issue_country") val issueCountry: ApptCountry? = null,
    @SerializedName("resident_country_id") val residentCountryId: Int? = null,
    @SerializedName("relationship") val relationship: Relationship? = null,
    @SerializedName("relationship_id") val relationshipId: Int? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("email_verified") val emailVerified: Boolean? = null,
    @SerializedName("editable") val editable: Boolean? =  null,
    @SerializedName("gender_at_birth") val genderAtBirth: String? = null
) : Parcelable {
    // The delegate is skipped when parcelling and, being transient, is also skipped by Gson, so
    // only genderAtBirth is stored and this value is rebuilt from it.
    @IgnoredOnParcel
    @delegate:Transient
    val genderAtBrithEnum: Gender? by lazy {
        // Runs on first access only; later reads return the cached result even if used many times.
        Gender.findByCode(genderAtBirth)
    }
    // Returns null when there is no avatar; otherwise it returns the avatar's originalPath.
    fun getAvatarUrl(): String? {
        return avatar?.let {
            it.originalPath
        }
    }

    // Parses dateOfBirth with the same pattern that patientAge uses; the result is null when
    // dateOfBirth is null.
    fun getDOB(): Date? {
        return dateOfBirth?.toDate("yyyy-MM-dd'T'HH:mm:ss")
    }

    // Never returns null. With fullName_ blank and firstName "Ana" with lastName null, the result
    // is "Ana " with a trailing space, and with both names null it is a single space.
    fun getFullName(): String {
        return if (fullName_.isNullOrBlank()) {
            "${firstName .orEmpty()} ${lastName.orEmpty()}"
        } else {
            fullName_
        }
    }

    // Whole years between the birth date and today, or null when dateOfBirth is null or cannot be
    // turned into a Calendar.
    val patientAge: Int?
        get() {
            // The label lets the inner run block read the birth Calendar while its own receiver is
            // the current Calendar.
            return dateOfBirth?.toCalendar("yyyy-MM-dd'T'HH:mm:ss")?.run birthCalendar@{
                val yearBirth = get(Calendar.YEAR)
                // java.time LocalDate and Period are only available from API 26, so older devices
                // use the manual Calendar path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Period.between(
                        LocalDate.of(yearBirth, get(Calendar.MONTH) + 1, get(Calendar.DATE)),
                        LocalDate.now()
                    ).years
                } else {
                    // Older APIs: subtract a year if this year's birthday has not been reached yet
                    Calendar.getInstance().run {
                        // Calendar.getInstance() gives the current time in the default time zone.
                        val yearCurrent = get(Calendar.YEAR)
                        // Calendar months start at zero, and a day never reaches 100, so
                        // month*100+day orders dates by month and then day: May 30 gives
                        // 4*100+30=430 and July 19 gives 6*100+19=619.
                        val currentDay = get(Calendar.MONTH) * 100 + get(Calendar.DATE)
                        val birthDay = this@birthCalendar.get(Calendar.MONTH) * 100 +
                            this@birthCalendar.get(Calendar.DATE)
                        // For example, a birth month and day of July 19 and a current month and day
                        // of May 30 means the birthday is still ahead, so one year is taken off the
                        // year difference.
                        if (currentDay < birthDay) yearCurrent - yearBirth - 1
                        else yearCurrent - yearBirth
                    }
                }
            }
        }

    // Two null ids count as equal, so a patient without an id matches a null argument.
    fun hasSameId(id: Int?) = this.id == id
    // A null flag counts as not imported.
    fun isImportedRecord() = importedRecord == true

    // True only when every constructor property is null; data class equality ignores the lazy
    // genderAtBrithEnum.
    fun nullEverything(): Boolean {
        return this == IamPatient()
    }
}
