/*
 * Pairs a clinic type's id and name from JSON, and is Parcelable for passing between Android
 * components.
 */
package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClinicTypes(
        @SerializedName("name")
        val name: String?,
        @SerializedName("id")
        val id: String?
) : Parcelable
