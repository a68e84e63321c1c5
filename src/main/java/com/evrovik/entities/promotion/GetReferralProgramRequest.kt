/*
 * Request body carrying a referral code, sent as JSON under the key code.
 */
package com.evrovik.entities.promotion

import com.google.gson.annotations.SerializedName

data class GetReferralProgramRequest(
    @SerializedName("code")
    val code: String?
)
