/*
 * Parcelable set of sign-up data passed between registration screens; every field is optional and
 * defaults to null.
 */
package com.galvoro.evrovik.ui.login.v2

import android.os.Parcelable
import com.evrovik.entities.iam.oauth.RegistrationRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterAccInput(
    val registrationRes: RegistrationRes? = null,
    val oauthProvider: String? = null,
    val oauthIdToken: String? = null,
    val email: String? = null
) : Parcelable
