/*
 * Minimal Gson-mapped, Parcelable patient reference: nullable id and full name.
 */
package com.evrovik.entities.appt.patient

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientInfo(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("full_name") val fullName: String? = null,
) : Parcelable
