/*
 * Bundles optional extra details, parsed from JSON by Gson and passable between Android components
 * as a Parcelable.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.dorm.DormInfo
import kotlinx.parcelize.Parcelize

/**
 * Some property names differ from their JSON keys, so weight_info fills vitalInfo and pick_up_data
 * fills autoAcceptInfo; each field is nullable, and an absent key leaves it null.
 */
@Parcelize
data class ExtraData(
    @SerializedName("dorm_info")
    val dormInfo: DormInfo? = null,
    @SerializedName("source")
    val source: Source? = null,
    @SerializedName("weight_info")
    val vitalInfo: VitalManagementInfo? = null,
    @SerializedName("geo_location")
    val geoLocation: GeoLocation? = null,
    @SerializedName("pick_up_data")
    val autoAcceptInfo: AutoAcceptInfo? = null,
) : Parcelable
