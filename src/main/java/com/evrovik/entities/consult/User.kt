/*
 * Holds an account record read from JSON, with timestamps kept as raw strings and doctor as an int
 * array.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because doctor is an Array, the generated equals and hashCode compare it by reference, not by
 * content.
 */
@Parcelize
data class User(
    @SerializedName("account_type") val accountType: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("doctor") val doctor: Array<Int>? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
): Parcelable
