/*
 * Extension helpers on ShopProduct for analytics logging, product type lookup, coupon presence and
 * discount display. getDiscountPercent depends on shouldShowRegularPrice, so a percentage is
 * computed only when the regular price is above the tax-included price.
 */
package com.galvoro.ext

import co.velvezo.extensions.avoidNull

import com.evrovik.entities.marketplace.ProductTypeEnum
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.util.extensions.roundFloor
import com.galvoro.firebase.analytics.ecommerce.model.ItemProduct

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Only id, name, currency, brand name and price are filled, with the final argument fixed at 1.
 */
fun ShopProduct.createLogItem(): ItemProduct {
    return ItemProduct(
        id?.toString(),
        name,
        null,
        this.currency,
        null,
        null,
        brand?.name,
        null,
        null,
        null,
        null,
        null,
        null,
        productPrice?.toDouble(),
        1
    )
}

fun ShopProduct.getProductTypeEnum(): ProductTypeEnum? {
    return ProductTypeEnum.fromString(this.productType?.type)
}

fun ShopProduct.hasCoupon(): Boolean {
    return coupon != null
}

/**
 * The ratio is floored to two decimals before subtracting, so the percent is rounded up. Example:
 * price 199.99 against regular 300 gives 0.6666, floored to 0.66, then 66.00, so the result is
 * 34.00.
 */
fun ShopProduct.getDiscountPercent(): BigDecimal {
    if (!this.shouldShowRegularPrice()) {
        return BigDecimal.ZERO
    }
    val regularPrice = regularPrice.avoidNull().roundFloor()
    // Guards the division when the floored regular price is zero.
    if (regularPrice.compareTo(BigDecimal.ZERO) == 0) {
        return BigDecimal.ZERO
    }

    return BigDecimal(100).subtract(
        priceIncludedTax.avoidNull().divide(regularPrice, 2, RoundingMode.FLOOR).multiply(
            BigDecimal(100)
        )
    )
}

fun ShopProduct.shouldShowRegularPrice(): Boolean {
    return regularPrice?.run {
        this > this@shouldShowRegularPrice.priceIncludedTax.avoidNull()
    } ?: false
}
