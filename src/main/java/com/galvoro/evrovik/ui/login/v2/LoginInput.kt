/*
 * Parcelable login arguments in which the OAuth provider, ID token and email may each be null.
 */
package com.galvoro.evrovik.ui.login.v2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginInput(
    val oauthProvider: String?,
    val oauthIdToken: String?,
    val email: String?
) : Parcelable
