/*
 * Holds the display state of one payment source row, including icon and balance text.
 */
package com.galvoro.evrovik.ui.quickpayment

import androidx.annotation.DrawableRes

data class UIPaymentSource(
    @DrawableRes val icon: Int,
    val moneyText: String,
    val available: Boolean,
    val checked: Boolean,
    val showBalanceTitle: Boolean
)
