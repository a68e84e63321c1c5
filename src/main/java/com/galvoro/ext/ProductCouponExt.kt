/*
 * Reads discount values from the first rule of a PromotionCoupon and turns them into labels, a
 * discount type and a discounted price. Rules after the first are never consulted. The label and
 * type helpers test the values in the same order: amountOff, then percentOff, then fixed.
 * applyWithPrice uses only the first two.
 */
package com.galvoro.ext

import android.content.Context

import com.evrovik.entities.marketplace.CouponDiscountType
import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.chat.R
import com.galvoro.core.util.extensions.flexibleFormatToString
import com.galvoro.core.util.extensions.roundFloor
import co.velvezo.extensions.appFormatToString

import java.math.BigDecimal
import java.math.RoundingMode

fun PromotionCoupon.amountOff(): BigDecimal? {
    return rules?.firstOrNull()?.action?.amountOff
}

/**
 * Bank names match case-insensitively by lowercasing. A missing rule, condition or bank list
 * yields false.
 */
fun PromotionCoupon.isHaveDBS(): Boolean {
    return rules?.firstOrNull()?.condition?.banks?.any { it.lowercase() == "dbs" }?:false
}

fun PromotionCoupon.percentOff(): BigDecimal? {
    return rules?.firstOrNull()?.action?.percentOff
}

fun PromotionCoupon.fixed(): BigDecimal? {
    return rules?.firstOrNull()?.action?.fixed
}

/**
 * Amount and percent get a leading minus, but fixed does not. If none of the three is set, the
 * result is an empty string.
 */
fun PromotionCoupon.getValueDiscount(currency: String?): String {
    if (amountOff() != null) {
        return "-" + amountOff()?.flexibleFormatToString() + " " + currency
    } else if (percentOff() != null) {
        return "-" + percentOff()?.flexibleFormatToString() + "%"
    } else if (fixed() != null) {
        return fixed()?.flexibleFormatToString() + " " + currency
    }
    return ""
}

/**
 * Top-level overload, not a coupon extension. It puts the minus before the currency rather than
 * before the number.
 */
fun getTextValueDiscount(currency: String?, price : BigDecimal?): String {
    return "-$currency ${price?.appFormatToString()}"
}


fun PromotionCoupon.getTextValueDiscount(currency: String?): String {
    if (amountOff() != null) {
        return "$currency " + amountOff()?.appFormatToString()
    } else if (percentOff() != null) {
        return percentOff()?.appFormatToString() + "%"
    } else if (fixed() != null) {
        return currency + " " + fixed()?.appFormatToString() + " "
    }
    return ""
}

/**
 * An amount off takes precedence over a percentage, fixed is ignored, and with neither the price
 * is unchanged. Example: price 80 with 15 percent gives a discount of 12, which is floored and
 * subtracted, leaving 68.
 */
fun PromotionCoupon.applyWithPrice(price: BigDecimal): BigDecimal {
    val priceDiscount = amountOff() ?: (percentOff()?.multiply(price)?.divide(BigDecimal(100), RoundingMode.HALF_EVEN) ?: BigDecimal.ZERO)
    return price - priceDiscount.roundFloor()
}

/**
 * The template is chosen through getDiscountType, so the same priority holds. Fixed reuses the
 * amount-off format string.
 */
fun PromotionCoupon.buildDiscountText(context: Context, currencySymbol: String?): String {
    return when (getDiscountType()) {
        CouponDiscountType.PERCENT_OFF -> context.getString(R.string.format_coupon_discount_percent_off, percentOff()?.flexibleFormatToString())
        CouponDiscountType.AMOUNT_OFF -> context.getString(R.string.format_discount_amount_off, currencySymbol, amountOff()?.flexibleFormatToString())
        CouponDiscountType.FIXED -> context.getString(R.string.format_discount_amount_off, currencySymbol, fixed()?.flexibleFormatToString())
        else -> ""
    }
}

fun PromotionCoupon.getDiscountType(): CouponDiscountType? {
    return when {
        amountOff()!= null -> CouponDiscountType.AMOUNT_OFF
        percentOff()!= null -> CouponDiscountType.PERCENT_OFF
        fixed() != null -> CouponDiscountType.FIXED
        else -> null
    }
}
