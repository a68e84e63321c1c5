/*
 * Holds every value an OTP input screen may need, packed by Parceler through its annotated
 * constructor. Every field is nullable and defaults to null, so callers fill in only what their
 * flow uses.
 */
package com.galvoro.evrovik.ui.login

import com.evrovik.entities.iam.auth.model.OtpMethod
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class InputOTPInput @ParcelConstructor constructor(
    val phoneCountryCode: String? = null,
    val phoneNumber: String? = null,
    val otpMethod: OtpMethod? = null,
    val challengerId: String? = null,
    val registrationId: String? = null,
    val oauthProvider: String? = null,
    val oauthIdToken: String? = null,
    val mode: InputOTPMode? = null,
    val showPhone: Boolean? = null,
    val email: String? = null,
)
