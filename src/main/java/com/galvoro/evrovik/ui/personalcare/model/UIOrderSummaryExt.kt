/*
 * Builds the order summary for display by formatting every amount with the order's currency symbol
 * and deciding which discount rows appear. In one pass it also sums product quantities and turns
 * each product into a list row with span-styled price text.
 */
package com.galvoro.evrovik.ui.personalcare.model

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans

import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.compareToZero
import co.velvezo.extensions.equalsZero

import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.model.products.OrderProduct
import com.galvoro.evrovik.ui.personalcare.util.priceToString

import java.math.BigDecimal
import java.util.ArrayList

fun OrderInfo.toUIOrderSummary(context: Context): UIOrderSummary {

    val currencySymbol = this.currencySymbol
    val subTotalPrice = priceToString(currencySymbol, subtotalPrice.avoidNull())
    val shippingFee = priceToString(currencySymbol, shippingPrice)
    val totalPrice = priceToString(currencySymbol, this.totalPrice)

    //Totals
    val _discount = this.discount
    // The discount row is shown only for a non-null, nonzero discount, but the text is formatted
    // either way.
    val showDiscount = _discount != null && !_discount.equalsZero()
    val discount = priceToString(currencySymbol, _discount)

    val _loyalty = this.loyaltyAmount
    val showLoyalty = !_loyalty.avoidNull().compareToZero()
    // The point text stays null unless the loyalty check passes.
    val pointAmount = if (showLoyalty) priceToString(currencySymbol, _loyalty) else null

    val _shippingDiscoount = this.shippingDiscount
    // The shipping discount follows the same rule as the discount row.
    val showShippingDiscount = _shippingDiscoount != null && !_shippingDiscoount.equalsZero()
    val discountShipping = priceToString(currencySymbol, _shippingDiscoount)

    var totalItems = 0
    val orderProducts = this.orderProducts.orEmpty()
    val orderProductUI = ArrayList<RowContainer<OrderProduct, UIOrderProductItem>>(orderProducts.size)
    // A product has a special price when chargedPrice is set and nonzero and either differs from
    // priceIncludedTax or priceIncludedTax is null; compareTo ignores scale, so 10.00 and 10 count
    // as equal.
    orderProducts.forEach { orderProduct ->

        val hasSpecialPrice =
            orderProduct.chargedPrice != null
                    && orderProduct.chargedPrice.compareTo(BigDecimal.ZERO) != 0
                    && (orderProduct.priceIncludedTax?.let { orderProduct.chargedPrice.compareTo(it) != 0 } ?: true)

        // This sums quantities, so rows of 3 and 1 give 4, while UIOrderInfo counts rows; a null
        // quantity adds nothing.
        totalItems += orderProduct.quantity ?: 0


        val price = orderProduct.priceIncludedTax.avoidNull()
        // The bold price shows chargedPrice when present, else the tax-included price.
        val priceMayHasSpecial = orderProduct.chargedPrice ?: price
        val blackColor = context.getColor(R.color.black_1)
        val textSize16 = context.resources.getDimensionPixelSize(R.dimen.text_16)

        val priceStr = priceToString(currencySymbol, priceMayHasSpecial)

        val specialPrice = SpannableStringBuilder().apply {
            // StyleSpan takes only the style flags of the semibold font, and falls back to the
            // default typeface's style when getFont returns null.
            inSpans(
                AbsoluteSizeSpan(textSize16),
                StyleSpan(
                    ResourcesCompat.getFont(context, R.font.inter_semibold)?.style
                        ?: Typeface.DEFAULT.style
                )
            ) {
                inSpans(ForegroundColorSpan(blackColor)) {
                    append(priceStr)
                }
            }
        }

        // With a special price, the tax-included price comes first in smaller gray strikethrough
        // text, e.g. struck 10 then bold 8; otherwise the builder starts empty.
        val spanText = when (hasSpecialPrice) {
            true -> {
                val textSize14 = context.resources.getDimensionPixelSize(R.dimen.text_14)
                val grayColor = context.getColor(R.color.gray_c2c)

                SpannableStringBuilder().apply {
                    inSpans(AbsoluteSizeSpan(textSize14)) {
                        inSpans(ForegroundColorSpan(grayColor)) {
                            inSpans(StrikethroughSpan()) {
                                append(priceToString(currencySymbol, price))
                            }
                        }
                    }
                }
            }
            else -> SpannableStringBuilder()
        }

        // A space always separates the two parts, so without a special price the text begins with
        // that space.
        val impactedPriceText = spanText.append(" ").append(specialPrice)

        // Each row keeps the source OrderProduct next to its display item.
        orderProductUI += RowContainer(
            0, orderProduct, UIOrderProductItem(
                    imageUrl = orderProduct.product?.majorImageUrl,
                    title = orderProduct.product?.name,
                    quantity = orderProduct.quantity,
                    priceInText = impactedPriceText
            )
        )

    }
    return UIOrderSummary(
        subPriceInText = subTotalPrice,
        shippingFeeInText = shippingFee,
        showDiscount = showDiscount,
        discount = discount,
        showShipDiscount = showShippingDiscount,
        discountShipping = discountShipping,
        pointAmount = pointAmount,
        totalPriceInText = totalPrice,
        totalItems = totalItems,
        orderProduct = orderProductUI
    )
}
