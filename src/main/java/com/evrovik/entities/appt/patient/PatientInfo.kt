package com.evrovik.entities.appt.patient

import com.google.gson.annotations.SerializedName

data class PatientInfo(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("full_name") val fullName: String? = null,
)
