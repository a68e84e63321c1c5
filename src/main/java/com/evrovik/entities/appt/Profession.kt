/*
 * Gson-mapped, Parcelable profession with its id, name and licence number, all nullable.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Profession(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("license_no")
    val licenseNo: String? = null
) : Parcelable
