package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthSummary(
    @SerializedName("id") val id: String? = null,
) : Parcelable
