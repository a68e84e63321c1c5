/*
 * A Gson-mapped, Parcelable model of a linked Fitbit user whose hasFullScope check reports whether
 * the granted scope string covers four permissions. @Parcelize generates the parcel code from the
 * constructor properties.
 */
package com.evrovik.entities.fitbit

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FitbitUser(
    @SerializedName("id")
    val id: String?,
    @SerializedName("fitbit_user_id")
    val fitbitUserId: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("refresh_token_expired_at")
    val refreshTokenExpiredAt: String?
) : Parcelable {

    fun hasFullScope(): Boolean {
        // These are substring checks, not token parsing, so "activity heartrate weight profile
        // settings" passes, while a null scope returns false.
        return  scope != null && (scope.contains("settings") && scope.contains("activity") &&
                scope.contains("weight") && scope.contains("profile"))
    }
}
