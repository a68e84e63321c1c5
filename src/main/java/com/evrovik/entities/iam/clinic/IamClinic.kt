/*
 * Holds a clinic record whose properties map to snake_case JSON keys through Gson's
 * SerializedName, and which Parcelize makes passable between Android components. Small getters
 * derive a currency code, a display phone string and a ClinicType from the raw fields. The
 * toApptClinic extension copies a subset of these fields into an ApptClinic, merging the two phone
 * parts without a separator and taking coordinates from location.
 */
package com.evrovik.entities.iam.clinic

import android.os.Parcelable
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.appt.ClinicType
import com.evrovik.entities.appt.ClinicTypeObj
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.iam.IamLocation
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so callers must handle absent values;
 * isOfferChas, isOfferMedisave and isPhpc are nullable too, not plain true or false.
 */
@Parcelize
data class IamClinic(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("avatar")
    val avatar: ExtFileInfo? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("clinic_type")
    val clinicType: ClinicTypeObj? = null,
    @SerializedName("country")
    val country: ApptCountry? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("digi_mc_name")
    val digiMcName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("enable_queue_feature")
    val enableQueueFeature: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("images")
    val images: List<ExtFileInfo>? = null,
    @SerializedName("is_offer_chas")
    val isOfferChas: Boolean? = null,
    @SerializedName("is_offer_medisave")
    val isOfferMedisave: Boolean? = null,
    @SerializedName("is_phpc")
    val isPhpc: Boolean? = null,
    @SerializedName("location")
    val location: IamLocation? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("time_zone")
    val timeZone: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("working_week_days")
    val workingWeekDays: List<Int>? = null,
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("number_of_doctors")
    val numberOfDoctors: Int? = null,
) : Parcelable {
    // Falls back to "SGD" whenever country or its currencyCode is null, for example a clinic with
    // no country gives "SGD".
    fun getCurrency(): String {
        return country?.currencyCode ?: "SGD"
    }

    // Both parts are always joined by one space, with a null part becoming empty: "+65" and
    // "91234567" give "+65 91234567", while both null give a lone space.
    fun getPhone(): String {
        return "${phoneCountryCode ?: ""} ${phoneNumber ?: ""}"
    }

    fun getClinicTypeValue(): ClinicType? {
        // The lookup uses the name of clinicType, and a null clinicType passes null to fromValue.
        return ClinicType.fromValue(clinicType?.name)
    }
}

// Positional arguments up to `name`; the third one is explicitly cleared.
fun IamClinic.toApptClinic() = ApptClinic().copy(
    address,
    timeZone,
    null,
    id,
    location?.latitude,
    location?.longitude,
    name,
    phone = "$phoneCountryCode$phoneNumber",
    profileImageUrl = avatar?.originalPath,
    type = clinicType?.name,
    digiMcName = digiMcName,
    hasPhpc = isPhpc,
    hasMedisave = isOfferMedisave,
    hasChas = isOfferChas
)
