/*
 * Bundles optional extras attached to a consult, such as priority, a medicine request id, ART and
 * weight data, points use and location, for Gson reading and Android parcelling.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so callers must treat a missing extra,
 * including usePoints, as unknown rather than false or zero.
 */
@Parcelize
data class ConsultExtraData(
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("medicine_request_id")
    val medicineRequestId: String? = null,
    @SerializedName("art")
    val artExtra: ArtExtraData? = null,
    @SerializedName("weight_info")
    val weightInfo: VitalManagementInfo? = null,
    @SerializedName("use_points")
    val usePoints: Boolean? = null,
    @SerializedName("geo_location")
    val geoLocation: GeoLocation? = null,
) : Parcelable
