/*
 * Bundles one intro item's icon drawable, its background color string and its text resource.
 */
package com.galvoro.evrovik.ui.manacare.onboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ItemIntro(@DrawableRes val iconDrawableRes: Int,
                     val iconBgColor: String,
                     @StringRes val textRes: Int)
