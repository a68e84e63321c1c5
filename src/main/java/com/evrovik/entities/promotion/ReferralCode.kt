package com.evrovik.entities.promotion

import com.google.gson.annotations.SerializedName

/**
 * Holds one referral code, read from or written to JSON as referral_code.
 */
data class ReferralCode(
    @SerializedName("referral_code")
    val referralCode: String?
)
