/*
 * Holds a payment option's drawable icon resource, display text and selection flag.
 */
package com.galvoro.evrovik.ui.home.promotion

import androidx.annotation.DrawableRes

data class UIPaymentSource(
    @param:DrawableRes val icon: Int,
    val displayText: String,
    val selected: Boolean
)
