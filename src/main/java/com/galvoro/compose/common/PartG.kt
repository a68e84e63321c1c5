package com.galvoro.compose.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** [topBorder] with the stroke width given in Dp. */
fun Modifier.topBorder(strokeWidth: Dp, color: Color) = topBorder(strokeWidth.value, color)

/** [bottomBorder] with the stroke width given in Dp. */
fun Modifier.bottomBorder(color: Color, strokeWidth: Dp) = bottomBorder(color, strokeWidth.value)
