/*
 * Holds a drawable resource id and its display text as one value.
 */
package com.galvoro.evrovik.ui.manapay.model

import androidx.annotation.DrawableRes

data class UIManapaySource(
    @DrawableRes val icon:Int,
    val text:CharSequence
)
