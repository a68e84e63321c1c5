/*
 * Holds what one coupon row needs to draw: display strings, status tags, selection state, and
 * color and string resource ids for its action and frame, plus the source PromotionCoupon, kept
 * Parcelable for Bundle transfer.
 */
package com.galvoro.evrovik.ui.home.profile.reward.model

import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.evrovik.entities.marketplace.PromotionCoupon

import kotlinx.parcelize.Parcelize

/**
 * actionText and actionTextColor may be null, while the three frame colors always carry a resource
 * id.
 */
@Parcelize
data class ItemCouponDataShow(
    val id: String?, // same id of coupon
    val couponName: String?,
    val tags: List<String>,
    val countUse: String?,
    val imageUrl: String?,
    val dateExpire: String?,
    val selected: Boolean?,
    @StringRes val actionText: Int?,
    @ColorRes val actionTextColor: Int?,
    @ColorRes val dashHorizontalColor: Int,
    @ColorRes val borderColorRes: Int,
    @ColorRes val backgroundColorRes: Int,
    val origin: PromotionCoupon
) : Parcelable
