/*
 * A Parcelable clinic type whose id and name Gson maps from same-named JSON keys.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClinicTypeObj(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
) : Parcelable
