/*
 * Holds the named palette in one object: numbered Primary, Neutral and AlertError scales, plus
 * aliases reused elsewhere.
 */
package com.galvoro.compose.common.values

import androidx.compose.ui.graphics.Color

object Colors {
    val White = Color.White

    val Primary50 = Color(0xFFEBF6FE)
    val Primary100 = Color(0xFFD8ECFD)
    val Primary200 = Color(0xFFA7D6FB)
    val Primary500 = Color(0xFF0984E3)
    val Primary600 = Color(0xFF006DC1)

    val Neutral900 = Color(0xFF1B1E21)
    val Neutral800 = Color(0xFF353C41)
    val Neutral700 = Color(0xFF505A62)
    val Neutral600 = Color(0xFF6A7882)
    val Neutral500 = Color(0xFF8596A3)
    val Neutral300 = Color(0xFFC3CED6)
    val Neutral200 = Color(0xFFDEE5EB)
    val Neutral100 = Color(0xFFEFF2F5)
    val Neutral50 = Color(0xFFF4F7FA)

    val AlertError200 = Color(0xFFFAA8AB)
    val AlertError500 = Color(0xFFCB2027)
    val AlertError600 = Color(0xFFC21E23)


    /**
     * TextNormal reuses Neutral900, and Gray3 points at the top-level Gray_EFF2F5 from the same
     * package. Gray2 and Blue_0984E3 repeat the values of Neutral800 and Primary500.
     */
    val TextNormal = Neutral900
    val Gray2 = Color(0xFF353C41)
    val Gray3 = Gray_EFF2F5
    val Blue_0984E3 = Color(0xFF0984E3)


}
