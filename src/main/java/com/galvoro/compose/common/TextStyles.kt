/*
 * Builds the app's shared Compose text styles: one private factory makes the fixed sizes, and
 * extension properties each copy a style with one weight or colour replaced. Because every
 * property returns a TextStyle, they chain, as in TextStyles.Text17.semiBold.gray, and the last
 * weight or colour applied wins.
 */
package com.galvoro.compose.common

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.values.Colors

/**
 * The app's text sizes in Inter, normal weight and the normal text colour; the properties below
 * derive the weight and colour variants.
 */
object TextStyles {
    val Text11 = textStyle(11)
    val Text12 = textStyle(12)
    val Text13 = textStyle(13)
    val Text14 = textStyle(14)
    val Text15 = textStyle(15)
    val Text17 = textStyle(17)
    val Text20 = textStyle(20)

    private fun textStyle(size: Int) =
        TextStyle(fontFamily = interFont, fontSize = size.sp, fontWeight = FontWeight.Normal, color = Colors.TextNormal)
}

/**
 * Each variant calls copy, so the receiver is left unchanged: reading Text13.medium does not make
 * Text13 itself medium.
 */
val TextStyle.medium: TextStyle get() = copy(fontWeight = FontWeight.Medium)
val TextStyle.semiBold: TextStyle get() = copy(fontWeight = FontWeight.SemiBold)
val TextStyle.bold: TextStyle get() = copy(fontWeight = FontWeight.Bold)

val TextStyle.gray: TextStyle get() = copy(color = Colors.Neutral600)
val TextStyle.gray2: TextStyle get() = copy(color = Colors.Gray2)
val TextStyle.blue: TextStyle get() = copy(color = Colors.Primary500)
val TextStyle.white: TextStyle get() = copy(color = Colors.White)
val TextStyle.black: TextStyle get() = copy(color = Colors.TextNormal)

val TextStyle.spanStyle: SpanStyle get() = toSpanStyle()
