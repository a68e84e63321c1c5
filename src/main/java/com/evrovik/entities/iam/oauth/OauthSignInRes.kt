/*
 * Carries the server's reply to an OAuth sign-in: a numeric status, optional registration data, a
 * token, a matched user and recent sign-in methods.
 */
package com.evrovik.entities.iam.oauth

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.iam.auth.response.TokenObject

import kotlinx.parcelize.Parcelize

@Parcelize
data class OauthSignInRes(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("registration")
    val registration: RegistrationRes?,
    @SerializedName("token")
    val token: TokenObject?,
    @SerializedName("matched_user")
    val matchedUser: MatchedUser?,
    @SerializedName("recent_signin_methods")
    val signInMethods: List<LoginMethod>?,
) : Parcelable {
    /**
     * Has no backing field: it is looked up from the raw status on every read, so it always
     * follows status.
     */
    val statusEnum: OauthSignInStatus? get() = OauthSignInStatus.findByCode(status)
}
