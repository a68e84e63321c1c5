/*
 * Formatting helpers for marketplace products that turn names and prices into styled text. Views
 * get a SpannableStringBuilder and Compose gets an AnnotatedString. Most price builders share one
 * pattern: the sale price comes first in a larger, emphasised style. When shouldShowRegularPrice()
 * allows, a space and a smaller, grey, struck-through regular price follow. The builders differ
 * mainly in the dimension resources they read. All price text goes through getPriceText, using the
 * currency property declared below.
 */
package com.galvoro.evrovik.ui.personalcare.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans

import co.velvezo.extensions.avoidNull

import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.TextStyles
import com.galvoro.core.util.getPriceText
import com.galvoro.ext.shouldShowRegularPrice
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.utils.EvroVikUtils

import java.math.BigDecimal

/**
 * Uses currencySymbol when it is set. Otherwise it looks the currency code up in CurrencyEnum, and
 * an unknown or missing code falls back to the Singapore dollar display symbol.
 */
val ShopProduct.currency
    get() = if (currencySymbol == null) CurrencyEnum.fromCode(this.currency)?.displaySymbol ?: CurrencyEnum.SINGAPORE_DOLLAR.displaySymbol else currencySymbol

/**
 * Returns the plain name unless enableIconRx() holds. In that case the name gets two leading
 * spaces, e.g. "Panadol" becomes "  Panadol", and the first space is replaced by the icon.
 */
fun ShopProduct.getProductName(context: Context): CharSequence? =
    if (enableIconRx()) {
        SpannableStringBuilder().apply {
            // The leading space is covered by the prescription icon
            val dummySpace = 1
            // The second space stays as a visible gap between the icon and the name.
            append("  ")
            append(this@getProductName.name)
            val imageSpan = ImageSpan(context, R.drawable.ic_require_prescription)
            // The span covers only [0, 1), and EXCLUSIVE_EXCLUSIVE keeps it from growing when text
            // is inserted at either edge.
            setSpan(imageSpan, 0, dummySpace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else this.name

/**
 * Same layout as getProductName, but it uses the 24-size prescription drawable.
 */
fun ShopProduct.getProductName24Px(context: Context): CharSequence? =
    if (enableIconRx()) {
        SpannableStringBuilder().apply {
            val dummySpace = 1
            append("  ")
            append(this@getProductName24Px.name)
            val imageSpan = ImageSpan(context, R.drawable.ic_require_prescription_24)
            setSpan(imageSpan, 0, dummySpace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else this.name

/**
 * Falls back to the generic consult-a-doctor label when the product has no type or the type has no
 * CTA name.
 */
fun ShopProduct.getCtaButtonName(context: Context): String =
    this.productType?.ctaButtonName ?: context.getString(R.string.consult_a_doctor_now)

fun priceToString(currency: String?, value: BigDecimal?): String {
    // A null value is formatted as zero. A null currency is printed by String.format as the text
    // "null" before the number.
    return String.format("%s %s", currency, EvroVikUtils.formatNumber(value ?: BigDecimal.ZERO))
}

/**
 * Works on a null product too, because the safe call passes null to avoidNull. For example, price
 * 4.50 with quantity 3 gives 13.50.
 */
fun ShopProduct?.calculatePrice(quantity: Int): BigDecimal {
    return this?.productPrice.avoidNull() * quantity.toBigDecimal()
}

fun CartItem?.calculatePrice(): BigDecimal {
    // A null cart item, product, price or quantity each goes through avoidNull before the
    // multiplication.
    return this?.product?.productPrice.avoidNull() * this?.quantity?.toBigDecimal().avoidNull()
}

/**
 * Produces the view-system price line: a 20-size sale price, plus a 16-size struck-through regular
 * price when one applies.
 */
fun ShopProduct.buildPriceText(context: Context): CharSequence {
    return SpannableStringBuilder().apply {
        val currency = this@buildPriceText.currency
        val price = this@buildPriceText.productPrice
        val resource = context.resources
        val priceText = context.getPriceText(currency, price.avoidNull())
        val priceSize = resource.getDimensionPixelSize(R.dimen.text_20)
        val originPriceSize = resource.getDimensionPixelSize(R.dimen.text_16)
        val priceColor = context.getColor(R.color.black_1)
        val originPriceColor = context.getColor(R.color.gray_c2c)
        val spans = arrayOf(
            AbsoluteSizeSpan(priceSize),
            this@buildPriceText.getTypeFace(context)
        )
        inSpans(ForegroundColorSpan(priceColor)) {
            append(priceText)
        }
        // These spans are set over [0, length) while the builder holds only the sale price. For
        // example, if the price text has 8 characters, they cover [0, 8). Text appended later at
        // index 8 does not inherit them, because the end is exclusive.
        spans.forEach { span ->
            setSpan(span, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // return@apply leaves only the lambda, so the builder is still returned, holding just the
        // sale price.
        if (shouldShowRegularPrice().not()) return@apply
        val originPriceText = context.getPriceText(currency, regularPrice.avoidNull())
        append(" ")
        inSpans(
            AbsoluteSizeSpan(originPriceSize),
            ForegroundColorSpan(originPriceColor),
            StrikethroughSpan()
        ) {
            append(originPriceText)
        }
    }
}

/**
 * Same steps as buildPriceText, with a 17-size sale price and a 15-size regular price.
 */
fun ShopProduct.buildPriceTextV2(context: Context): CharSequence {
    return SpannableStringBuilder().apply {
        val currency = this@buildPriceTextV2.currency
        val price = this@buildPriceTextV2.productPrice
        val resource = context.resources
        val priceText = context.getPriceText(currency, price.avoidNull())
        val priceSize = resource.getDimensionPixelSize(R.dimen.text_17)
        val originPriceSize = resource.getDimensionPixelSize(R.dimen.text_15)
        val priceColor = context.getColor(R.color.black_1)
        val originPriceColor = context.getColor(R.color.gray_c2c)
        val spans = arrayOf(
            AbsoluteSizeSpan(priceSize),
            this@buildPriceTextV2.getTypeFace(context)
        )
        inSpans(ForegroundColorSpan(priceColor)) {
            append(priceText)
        }
        spans.forEach { span ->
            setSpan(span, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (shouldShowRegularPrice().not()) return@apply
        val originPriceText = context.getPriceText(currency, regularPrice.avoidNull())
        append(" ")
        inSpans(
            AbsoluteSizeSpan(originPriceSize),
            ForegroundColorSpan(originPriceColor),
            StrikethroughSpan()
        ) {
            append(originPriceText)
        }
    }
}

fun ShopProduct.buildOriginalPriceText(context: Context): CharSequence {
    // Returns an empty string when the regular price should not be shown, so callers can bind the
    // result without a null check.
    if (shouldShowRegularPrice().not()) return ""
    return SpannableStringBuilder().apply {
        val currency = this@buildOriginalPriceText.currency
        val originPriceText = context.getPriceText(currency, regularPrice.avoidNull())
        // Only a strikethrough is applied, so size and colour come from whatever view displays the
        // text.
        inSpans(
            StrikethroughSpan()
        ) {
            append(originPriceText)
        }
    }
}

fun ShopProduct.buildSalePriceText(context: Context): CharSequence {
    // Returns the sale price text unstyled.
    return context.getPriceText(currency, productPrice.avoidNull())
}

/**
 * Loads the semibold font but passes only its style flags to StyleSpan. The span therefore carries
 * a style such as bold, not the font itself, and Typeface.DEFAULT is used when loading returns
 * null.
 */
fun ShopProduct.getTypeFace(context: Context): StyleSpan {
    val typeface = ResourcesCompat.getFont(context, R.font.inter_semibold) ?: Typeface.DEFAULT
    return StyleSpan(typeface.style)
}

fun ShopProduct.getPriceOrderSummary(
    context: Context,
    originPrice: BigDecimal?,
    priceAfterDiscount: BigDecimal?,
): CharSequence {
    val currency = this.currency
    val resource = context.resources
    val priceSize = resource.getDimensionPixelSize(R.dimen.text_16)
    val priceSaleSize = resource.getDimensionPixelSize(R.dimen.text_14)
    val priceColor = context.getColor(R.color.black_1)
    val priceSaleColor = context.getColor(R.color.gray_c2c)
    // Negative inputs are clamped to zero, e.g. -5 becomes 0. Non-negative values pass through
    // unchanged.
    val originPrice1 = if (originPrice.avoidNull() < BigDecimal.ZERO) BigDecimal.ZERO else originPrice
    val priceAfterDis = if (priceAfterDiscount.avoidNull() < BigDecimal.ZERO) BigDecimal.ZERO else priceAfterDiscount

    // The test uses the raw discount argument, not the clamped value. Only a null discount takes
    // this single-price path, where the original price gets the full 16-size emphasised style.
    if (priceAfterDiscount == null) {
        val originPriceText = context.getPriceText(currency, originPrice1)
        return SpannableStringBuilder().apply {
            val spans = arrayOf(
                AbsoluteSizeSpan(priceSize),
                this@getPriceOrderSummary.getTypeFace(context)
            )
            inSpans(ForegroundColorSpan(priceColor)) {
                append(originPriceText)
            }
            spans.forEach { span ->
                setSpan(span, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // From here on, there is a discount: the discounted price comes first in black at 16 size,
    // with no StyleSpan. The original price follows at 14 size, grey and struck through. For
    // example, 20 with a discount to 15 shows the text for 15, then the struck-through text for
    // 20.
    val newPriceText = context.getPriceText(currency, priceAfterDis)
    return SpannableStringBuilder().apply {
        inSpans(
            ForegroundColorSpan(priceColor),
            AbsoluteSizeSpan(priceSize)
        ) {
            append(newPriceText)
        }

        val originPriceText = context.getPriceText(currency, originPrice1)
        append(" ")
        inSpans(
            AbsoluteSizeSpan(priceSaleSize),
            ForegroundColorSpan(priceSaleColor),
            StrikethroughSpan()
        ) {
            append(originPriceText)
        }
    }
}

/**
 * Same layout as buildPriceText, with a 17-size sale price and a 13-size regular price.
 */
fun ShopProduct.getPriceMarketChoice(context: Context): CharSequence {
    return SpannableStringBuilder().apply {
        val currency = this@getPriceMarketChoice.currency
        val price = this@getPriceMarketChoice.productPrice
        val resource = context.resources
        val priceText = context.getPriceText(currency, price.avoidNull())
        val priceSize = resource.getDimensionPixelSize(R.dimen.text_17)
        val originPriceSize = resource.getDimensionPixelSize(R.dimen.text_13)
        val priceColor = context.getColor(R.color.black_1)
        val originPriceColor = context.getColor(R.color.gray_c2c)
        val spans = arrayOf(
            AbsoluteSizeSpan(priceSize),
            this@getPriceMarketChoice.getTypeFace(context)
        )
        inSpans(ForegroundColorSpan(priceColor)) {
            append(priceText)
        }
        spans.forEach { span ->
            setSpan(span, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (shouldShowRegularPrice().not()) return@apply
        val originPriceText = context.getPriceText(currency, regularPrice.avoidNull())
        append(" ")
        inSpans(
            AbsoluteSizeSpan(originPriceSize),
            ForegroundColorSpan(originPriceColor),
            StrikethroughSpan()
        ) {
            append(originPriceText)
        }
    }
}

/**
 * Compose counterpart of getPriceMarketChoice. The sale price uses the semibold 17 text style.
 */
fun ShopProduct.getPriceMarketChoiceCP(context: Context): AnnotatedString {
    val currency = this@getPriceMarketChoiceCP.currency
    val price = this@getPriceMarketChoiceCP.productPrice
    val priceText = context.getPriceText(currency, price.avoidNull())
    val price17Str = buildAnnotatedString {
        withStyle(TextStyles.Text17.semiBold.toSpanStyle()) {
            append(priceText)
        }
    }
    // Without a regular price, only the styled sale price is returned.
    if (shouldShowRegularPrice().not()) return price17Str
    val originPriceText = context.getPriceText(currency, regularPrice.avoidNull())
    return buildAnnotatedString {
        append(price17Str)
        append(" ")
        // The regular price uses the grey 15 text style with a line-through decoration added via
        // copy, leaving the shared style unchanged.
        withStyle(TextStyles.Text15.gray.copy(
            textDecoration = TextDecoration.LineThrough
        ).toSpanStyle()) {
            append(originPriceText)
        }
    }
}
