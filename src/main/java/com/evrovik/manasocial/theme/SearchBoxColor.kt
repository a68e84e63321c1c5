/*
 * Holds a search box's text, hint, background and icon colors, each defaulting to a shared palette
 * entry.
 */
package com.evrovik.manasocial.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.galvoro.compose.common.values.Colors

@Immutable
data class SearchBoxColor(
    val textColor: Color = Colors.TextNormal,
    val hintColor: Color = Colors.Neutral300,
    val bgColor:Color = Colors.Neutral100,
    val iconColor:Color = Colors.Neutral600
)
