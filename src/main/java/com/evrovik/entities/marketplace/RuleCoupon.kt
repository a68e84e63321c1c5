/*
 * One coupon rule that pairs a condition with an action; each stays null when absent.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RuleCoupon(
    @SerializedName("condition")
    val condition: CouponCondition? = null,
    @SerializedName("action")
    val action: CouponAction? = null,
) : Parcelable
