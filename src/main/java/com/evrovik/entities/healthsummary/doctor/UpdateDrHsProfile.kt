/*
 * Gson-serializable holder of a single nullable measurement-system string, under the key
 * "system_of_measurement".
 */
package com.evrovik.entities.healthsummary.doctor

import com.google.gson.annotations.SerializedName

data class UpdateDrHsProfile(
        @SerializedName("system_of_measurement")
        val systemOfMeasurement: String?
)
