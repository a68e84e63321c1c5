/*
 * Gson-mapped, Parcelable set of test kit details plus personal identity and contact fields; every
 * field defaults to null, so a caller can build it from any subset.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtExtraData(
    @SerializedName("kit_brand")
    val kitBrand: String? = null,
    @SerializedName("batch_number")
    val batchNumber: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("nric")
    val nric: String? = null,
    @SerializedName("passport_no")
    val passport: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("date_of_birth")
    val dob: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("nationality")
    val nationality: String? = null,
    @SerializedName("nationality_iso")
    val nationalityIso: String? = null,
    val nationalityId: Int? = null
) : Parcelable
