/*
 * Holds a forum poster's details, read by Gson from snake_case JSON keys; @Parcelize generates the
 * Parcelable code so instances can travel in an Intent or Bundle.
 */
package com.evrovik.entities.forum

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so absent keys stay null.
 */
@Parcelize
data class PostUserInfo(
    @SerializedName(value = "account_type")
    val accountType: Int? = null,
    @SerializedName(value = "account_id")
    val accountId: Int? = null,
    @SerializedName(value = "avatar")
    val avatar: String? = null,
    @SerializedName(value = "display_name")
    val displayName: String? = null,
    @SerializedName(value = "id")
    val id: Int? = null,
    @SerializedName(value = "phone_number")
    val phoneNumber: String? = null,
    @SerializedName(value = "resident_country_id")
    val residentCountryId: Int? = null
) : Parcelable
