/*
 * Provides Context and Fragment extensions to look up a country flag, format a currency and amount
 * through two string templates, and share a link through the system chooser. The Fragment money
 * helpers forward to the Context versions through requireContext.
 */
package com.galvoro.evrovik.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.evrovik.R
import java.math.BigDecimal
import unnamed.CountryFlagRes
import unnamed.toFlagRes

/**
 * Falls back to the GLOBAL flag when the ISO code maps to no flag.
 */
inline fun Context.getFlagInDrawable(iso: String): Int =
    iso.toFlagRes() ?: CountryFlagRes.GLOBAL

/**
 * When value is null, null is passed to the template instead of a formatted amount.
 */
fun Context.getMoneyText(currency: String?, value: BigDecimal?): String =
    getString(R.string.format_money_currency, currency, value?.appFormatToString())

fun Context.getMoneyText2(currency: String?, value: BigDecimal?): String =
    getString(R.string.format_money_currency_2, currency, value?.appFormatToString())

fun Fragment.shareLink(url: String?, title: String) {
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        putExtra(Intent.EXTRA_TITLE, title)
        type = "text/plain"
    }
    val shareIntent = Intent.createChooser(sendIntent, null)
    startActivity(shareIntent)
}

fun Fragment.getMoneyText(currency: String?, value: BigDecimal?) =
    requireContext().getMoneyText(currency, value)

fun Fragment.getMoneyText2(currency: String?, value: BigDecimal?) =
    requireContext().getMoneyText2(currency, value)
