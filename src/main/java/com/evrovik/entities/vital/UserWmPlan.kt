package com.evrovik.entities.vital

import android.os.Parcelable
import com.evrovik.entities.iam.doctor.DoctorTitle
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A user (doctor or patient) taking part in a weight-management plan; absent keys stay null.
 */
@Parcelize
data class UserWmPlan(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("doctor_title")
    val doctorTitle: DoctorTitle? = null,
    @SerializedName("shared")
    val shared: Boolean? = null
) : Parcelable
