/*
 * Builds ItemCouponDataShow rows from a PromotionCoupon, with the expiry date formatted as "MMM
 * dd, yyyy". Both builders share the same tag and remaining-use logic. The first yields an
 * unselected row with no action text. The second picks its action text and colors from the
 * selected flag.
 */
package com.galvoro.evrovik.ui.home.profile.reward.model

import android.content.Context

import co.velvezo.extensions.avoidNull

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.R

fun PromotionCoupon.toItemCouponDataShow(context: Context): ItemCouponDataShow{
    val dateExpire = DateTimeUtils.convertTimeString2String(this.expiredDate, "MMM dd, yyyy")
    // Tags start with the active or inactive label, then each package tag name, with a null name
    // becoming empty; e.g. active with names "Sale" and null gives [active label, "Sale", ""].
    val tags = (packageTags?.map {
        it.name.orEmpty()
    }.orEmpty()).let {
        val tagActive: String =
            context.getString(R.string.active)
        val tagInactive: String =
            context.getString(R.string.inactive)
        listOf(if (isActive()) tagActive else tagInactive)
            .plus(it)
    }

    // Remaining uses show only for private coupons with a cap; e.g. max 3 with 1 used gives "2",
    // but 3 used gives 0, which becomes null so no count shows.
    val countUse: Int? = if (maxUsesPerUser != null && isPrivateCoupon()) {
        (maxUsesPerUser.avoidNull() - numUsesCurrentUser.avoidNull()).takeIf { it != 0 }
    } else null

    // Default look: unselected, no action text, gray frame on white.
    return ItemCouponDataShow(
        id = id,
        couponName = name,
        tags = tags,
        countUse = countUse?.toString(),
        imageUrl = iconInfo?.originalPath,
        dateExpire = dateExpire,
        selected = false,
        actionText = null,
        actionTextColor = R.color.blue_0984E3,
        dashHorizontalColor = R.color.gray_dee5eb,
        borderColorRes = R.color.gray_dee5eb,
        backgroundColorRes = R.color.white,
        origin = this
    )
}

fun PromotionCoupon.toItemCouponDataShow(selected: Boolean, context: Context): ItemCouponDataShow {
    // Selected rows offer cancel in red on a blue frame with light-blue fill; unselected rows
    // offer use in blue on the gray-and-white default.
    val actionText = if (selected) R.string.cancel else R.string.use
    val dateExpire = DateTimeUtils.convertTimeString2String(this.expiredDate, "MMM dd, yyyy")
    val dashHorizontalColor =
        if (selected) R.color.blue_0984E3 else R.color.gray_dee5eb
    val borderColorRes = if (selected) R.color.blue_0984E3 else R.color.gray_dee5eb
    val backgroundColorRes = if (selected) R.color.blue_D8ECFD else R.color.white
    val actionTextColor = if (selected) R.color.red_CB2027 else R.color.blue_0984E3

    val countUse: Int? = if (maxUsesPerUser != null && isPrivateCoupon()) {
        (maxUsesPerUser.avoidNull() - numUsesCurrentUser.avoidNull()).takeIf { it != 0 }
    } else null
    val tags = (packageTags?.map {
        it.name.orEmpty()
    }.orEmpty()).let {
        val tagActive: String =
            context.getString(R.string.active)
        val tagInactive: String =
            context.getString(R.string.inactive)
        listOf(if (isActive()) tagActive else tagInactive)
            .plus(it)
    }
    return ItemCouponDataShow(
        id = id,
        couponName = name,
        tags = tags,
        countUse = countUse?.toString(),
        imageUrl = iconInfo?.originalPath,
        dateExpire = dateExpire,
        selected = selected,
        actionText = actionText,
        actionTextColor = actionTextColor,
        dashHorizontalColor = dashHorizontalColor,
        borderColorRes = borderColorRes,
        backgroundColorRes = backgroundColorRes,
        origin = this
    )
}
