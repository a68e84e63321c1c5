/*
 * Gson-mapped referral summary for a user: their code, the number of referred friends and the
 * reward value.
 */
package com.evrovik.entities.promotion

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class UserPromotion(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("referral_code")
    val referralCode: String?,
    @SerializedName("num_referral_friends")
    val numReferralFriends: Int?,
    @SerializedName("referral_reward_value")
    val referralRewardValue: BigDecimal?
)
