/*
 * Gson maps the resend reply's challenger_id, message and target keys into nullable strings;
 * missing keys stay null.
 */
package com.evrovik.entities.iam.auth.response

import com.google.gson.annotations.SerializedName

data class ResendOTPResponse(
    @SerializedName("challenger_id") val challengerId: String?,
    @SerializedName("message") val message: String?,        // Response message
    @SerializedName("target") val target: String?
)
