package com.galvoro.evrovik.data.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A named item of a doctor's profile lists (language, school, qualification, specialty) or of a time slot. */
data class AppointmentType(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
) : Serializable
