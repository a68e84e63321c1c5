/*
 * Dp offsets for the four sides of a layout, each defaulting to zero.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class MarginLayout(
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp,
    val start: Dp = 0.dp,
    val end: Dp = 0.dp
)
