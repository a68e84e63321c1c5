/*
 * Lists the two flows the OTP input screen can run in.
 */
package com.galvoro.evrovik.ui.login

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
enum class InputOTPMode {
    LOGIN,
    CHANGE_PHONE_NUMBER
}
