package com.galvoro.evrovik.data.model.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The patient details sent with (and returned in) an order item, e.g. for a health-screening booking.
 */
@Parcelize
data class OrderExtraData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @SerializedName("id_number") val idNumber: String? = null,
    @SerializedName("gender_at_birth") val genderAtBirth: String? = null,
    @SerializedName("issue_country") val issueCountry: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,

) : Parcelable
