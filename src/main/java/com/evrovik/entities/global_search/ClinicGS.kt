/*
 * Holds one clinic result from a global search response, which Gson fills through the
 * SerializedName keys. Every field is nullable and defaults to null, so a key missing from the
 * JSON leaves its field null. The fields are private and read through getter methods.
 * getDistanceKm and getSpecialitiesAndTag compute display values from the stored fields each time
 * they are called, and the nested Location holds coordinates.
 */
package com.evrovik.entities.global_search

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.appt.Specialty
import com.evrovik.entities.teleconsult.Tags

data class ClinicGS(
    @SerializedName("address")
    private val address: String? = null,
    @SerializedName("avatar_url")
    private val avatarUrl: String? = null,
    @SerializedName("clinic_type")
    private val clinicType: String? = null,
    @SerializedName("id")
    private val id: Int? = null,
    @SerializedName("is_offer_chas")
    private val isOfferChas: Boolean? = null,
    @SerializedName("is_offer_manacare")
    private val isOfferManacare: Boolean? = null,
    @SerializedName("is_offer_medisave")
    private val isOfferMedisave: Boolean? = null,
    @SerializedName("is_phpc")
    private val isPhpc: Boolean? = null,
    @SerializedName("location")
    private val location: Location? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("phone_country_code")
    private val phoneCountryCode: Int? = null,
    @SerializedName("phone_number")
    private val phoneNumber: String? = null,
    @SerializedName("distance")
    private val distance : Double? = null,
    @SerializedName("specialties")
    private val specialties : List<Specialty>? = null,
    @SerializedName("tags")
    private val tags : List<Tags>? = null,
) {
    fun getAddress(): String? {
        return address
    }

    fun getAvatarUrl(): String? {
        return avatarUrl
    }

    fun getClinicType(): String? {
        return clinicType
    }

    fun getDistance(): Double? {
        return distance
    }

    /**
     * Divides the raw distance by 1000, so 2500.0 gives 2.5; a null distance stays null instead of
     * throwing.
     */
    fun getDistanceKm(): Double? {
        return distance?.div(1000)
    }

    fun getId(): Int? {
        return id
    }

    fun isOfferChas(): Boolean? {
        return isOfferChas
    }

    fun isOfferManacare(): Boolean? {
        return isOfferManacare
    }

    fun isOfferMedisave(): Boolean? {
        return isOfferMedisave
    }

    fun isPhpc(): Boolean? {
        return isPhpc
    }

    fun getLocation(): Location? {
        return location
    }

    fun getName(): String? {
        return name
    }

    fun getPhoneCountryCode(): Int? {
        return phoneCountryCode
    }

    fun getPhoneNumber(): String? {
        return phoneNumber
    }

    /**
     * Adds one segment for each list that is non-null and non-empty, specialties first. Each
     * segment starts with "・" and joins its names with ", ", and a null name adds nothing between
     * its separators. For example, specialties A and B with tag C give "・A, B・C", and if both
     * lists are empty or null the result is "".
     */
    fun getSpecialitiesAndTag(): String {
        val result = StringBuilder()
        result.append("")
        specialties?.let {
            if (it.isNotEmpty()) {
                result.append("・${specialties.joinToString(", ") { s -> s.name ?: "" }}")
            }
        }
        tags?.let {
            if (it.isNotEmpty()) {
                result.append("・${it.joinToString(", ") { s -> s.name ?: "" }}")
            }
        }

        return result.toString()
    }

    fun getSpecialties(): List<Specialty>? {
        return specialties
    }

    fun getTags(): List<Tags>? {
        return tags
    }

    /**
     * Unlike the outer fields, lat and lon are public vals, and either may be null when the JSON
     * omits it.
     */
    data class Location(
        @SerializedName("lat")
        val lat: Double? = null,
        @SerializedName("lon")
        val lon: Double? = null
    )

}
