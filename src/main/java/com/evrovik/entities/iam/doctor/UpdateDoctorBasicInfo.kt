/*
 * Body that updates a doctor's basic info; gender and dateOfBirth are plain strings that this
 * class passes on without parsing.
 */
package com.evrovik.entities.iam.doctor

import com.google.gson.annotations.SerializedName

data class UpdateDoctorBasicInfo(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
)
