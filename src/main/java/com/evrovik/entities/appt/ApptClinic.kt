/*
 * Holds one clinic as the appointment screens read it from JSON through Gson. Every field is
 * nullable and defaults to null, so a missing key stays null. Parcelize writes the constructor
 * fields to a Parcel, and clinicTimeZone is worked out again from timeZone on each read.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.TimeZone
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Some keys differ from the property names: "distance" fills distanceKm, and the "is_*" flags fill
 * hasPhpc, hasMedisave and hasChas. clinicTimeZone has no backing field, so it is not parcelled.
 * TimeZone.getTimeZone gives GMT for an id it does not know, so a bad id is not turned into null.
 */
@Parcelize
data class ApptClinic(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("time_zone")
    val timeZone: String? = null,
    @SerializedName("distance")
    val distanceKm: Double? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("profile_image_url")
    val profileImageUrl: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("digi_mc_name")
    val digiMcName: String? = null,
    @SerializedName("is_phpc")
    val hasPhpc: Boolean? = null,
    @SerializedName("is_offer_medisave")
    val hasMedisave: Boolean? = null,
    @SerializedName("is_offer_chas")
    val hasChas: Boolean? = null
) : Parcelable {
    /**
     * The clinic's zone from its time-zone id; null when the id is null.
     */
    @IgnoredOnParcel
    val clinicTimeZone: TimeZone?
        get() = timeZone?.let { TimeZone.getTimeZone(it) }
}
