/*
 * Converts a drawable to an ARGB_8888 bitmap at its intrinsic size, returning null for a null
 * drawable.
 */
package com.galvoro.evrovik.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmapOrNull

fun Drawable?.convertToBitmap(): Bitmap? {
    if (this == null) {
        return null
    }
    return this.toBitmapOrNull(this.intrinsicWidth, this.intrinsicHeight, Bitmap.Config.ARGB_8888)
}
