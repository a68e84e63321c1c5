/*
 * Supplies layout dimensions: fixed margin and padding values, the theme's action bar height
 * converted to Dp, and a horizontal margin read from resources.
 */
package com.galvoro.compose.common.values

import android.util.TypedValue
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvoro.jetpack_compose_common.R

/**
 * Raw Float, not Dp, so callers choose the unit.
 */
val hMargin = 16f
val contentPaddings = PaddingValues(top = 24.dp)

@Composable
fun actionBarHeight() : Dp {
    val actionBarHeight = TypedValue()
    val context = LocalContext.current
    context.theme.resolveAttribute(
            android.R.attr.actionBarSize,
            actionBarHeight,
            true
    )
    // The resolved attribute is a complex dimension, so the display metrics turn it into pixels
    // before LocalDensity converts it to Dp.
    val pixels = TypedValue.complexToDimension(
            actionBarHeight.data,
            context.resources.displayMetrics
    )
    return with(LocalDensity.current) { pixels.toDp() }
}

@Composable
fun horizontalMargin() = dimensionResource(id = R.dimen.activity_horizontal_margin)
