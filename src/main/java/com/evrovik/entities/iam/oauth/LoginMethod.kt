/*
 * Names a login method with optional phone details, read from JSON by Gson.
 */
package com.evrovik.entities.iam.oauth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.iam.auth.body.PhoneExtra
import kotlinx.parcelize.Parcelize

/**
 * PhoneExtra has to be Parcelable for Parcelize to generate this class's code.
 */
@Parcelize
data class LoginMethod(
    @SerializedName("method") val method: String?,
    @SerializedName("phone") val phone: PhoneExtra?
) : Parcelable
