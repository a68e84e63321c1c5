/*
 * Holds optional height, weight, bmi and waist numbers from JSON plus a measurement-system string;
 * nothing here converts units or computes bmi.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every value defaults to null when absent.
 */
@Parcelize
data class VitalManagementInfo(
    @SerializedName("height") val height: Double? = null,
    @SerializedName("weight") val weight: Double? = null,
    @SerializedName("bmi") val bmi: Double? = null,
    @SerializedName("waist") val waist: Double? = null,
    @SerializedName("system_of_measurement") val systemOfMeasurement: String? = null,
): Parcelable
