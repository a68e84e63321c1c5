/*
 * Gson maps the JSON keys "id" and "system_of_measurement" into two nullable fields.
 */
package com.evrovik.entities.healthsummary.doctor

import com.google.gson.annotations.SerializedName

data class DrHsProfile(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("system_of_measurement")
    val systemOfMeasurement: String?

)
