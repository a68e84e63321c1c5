/*
 * Gson-mapped, Parcelable house-call record holding only a nullable status code.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApptHouseCall(
    @SerializedName("status")
    val status: Int? = null
) : Parcelable
