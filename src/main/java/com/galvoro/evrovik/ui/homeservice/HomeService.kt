/*
 * Holds one home service offer, read from JSON through Gson field names and passed between screens
 * through Parceler, and turns its two price strings into styled text. getDisplayPrice writes the
 * current price and, when an original price is present, adds it after a space as gray
 * struck-through text, so both read as one label.
 */
package com.galvoro.evrovik.ui.homeservice

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import androidx.core.content.res.ResourcesCompat

import com.google.gson.annotations.SerializedName
import com.galvoro.evrovik.R

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Parceler builds instances through the annotated constructor; every field is nullable, so any key
 * absent from the JSON arrives as null.
 */
@Parcel(Parcel.Serialization.BEAN)
data class HomeService @ParcelConstructor constructor(
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("origin_price") val originPrice: String?,
    @SerializedName("additional_description") val additionalDescription: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("type_icon") val typeIcon: String?,
    @SerializedName("pool_id") val poolId: String?,
    @SerializedName("detail") val detail: List<DetailHomeService>?
) {
    /**
     * Returns a new builder on each call. A null price adds an empty string, and a null or blank
     * originPrice adds nothing more. Example: price "100" and originPrice "150" give "100 150",
     * with all three spans over indices 4 to 7, so the current price and the space stay unstyled.
     */
    fun getDisplayPrice(context: Context): SpannableStringBuilder {
        return SpannableStringBuilder()
            .append(price?.let { "$price" } ?: "")
            .also {
                // Original price is shown struck through in gray after the current price
                if (!originPrice.isNullOrBlank()) {
                    val grayColor = context.getColor(R.color.gray_c2c)
                    it.append(" ").let { stringBuilder ->
                        val regularFont = ResourcesCompat.getFont(context, R.font.inter_regular)
                        // StyleSpan carries only the style flags of the loaded font, and falls
                        // back to the default typeface's style when the font cannot be loaded.
                        val regularFontSpan =
                            StyleSpan((regularFont ?: Typeface.DEFAULT).style)
                        // All three start offsets are taken after the space is appended and before
                        // originPrice is, so each span covers exactly the original price.
                        val regularFontSpanStart = stringBuilder.length
                        val grayColorTextColorSpan =
                            ForegroundColorSpan(grayColor)
                        val grayColorTextColorSpanStart = stringBuilder.length
                        val strikeThroughSpan = StrikethroughSpan()
                        val strikeThroughSpanStart = stringBuilder.length
                        stringBuilder.append(originPrice)
                        // INCLUSIVE_EXCLUSIVE means text later inserted at a span's start is
                        // styled too, while text appended after its end is not.
                        stringBuilder.setSpan(
                            strikeThroughSpan,
                            strikeThroughSpanStart,
                            stringBuilder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        stringBuilder.setSpan(
                            grayColorTextColorSpan,
                            grayColorTextColorSpanStart,
                            stringBuilder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        stringBuilder.setSpan(
                            regularFontSpan,
                            regularFontSpanStart,
                            stringBuilder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
    }
}
