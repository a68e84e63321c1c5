/*
 * Subtitle color defaults to the title color, action color to a palette primary, and search box
 * colors to their own defaults.
 */
package com.evrovik.manasocial.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.galvoro.compose.common.values.Colors

@Immutable
/**
 * 标题及搜索框颜色
 */
data class SocialThemeColor(
    val titleColor: Color,
    val titleBackgroundColor: Color,
    val subTitleColor: Color = titleColor,
    val titleActionColor: Color = Colors.Primary500,
    val searchBoxColor: SearchBoxColor = SearchBoxColor(),
)
