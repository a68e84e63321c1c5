/*
 * Converts lengths and weights between metric and imperial, parses height text, and formats values
 * for display. Feet-and-inches output splits a total inch value into whole feet and rounded
 * inches; the plain string, the styled Compose text and the cm-string variant all use this split.
 * Parsing relies on the regex patterns in Constant.
 */
package com.galvoro.units_of_measurement

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import co.velvezo.extensions.formatDecimalHalfUp
import com.galvoro.units_of_measurement.font.InterFont
import kotlin.math.roundToInt

//region Height
/**
 * Summary: value in cm to inch.
 */
fun Double?.cmToInches(): Double? {
    return this?.div(2.54)
}

/**
 * Reads the first number in the text as centimetres, so "180 cm" gives about 70.87 inches; text
 * with no digits gives null.
 */
fun String?.toInches(): Double? {
    return this?.toDecimal()?.cmToInches()
}

/**
 * Summary: value in inch to cm.
 */
fun Double?.inToCm(): Double? {
    return this?.times(2.54)
}

fun Double?.toFtIn(): String {
    return this?.let {
        val ft = it.toInt() / 12
        // Rounding can reach 12, which carries into feet: 71.6 gives 5 ft and 12 in, printed as 6
        // ft 0 in. Values under 12 inches print as decimal inches instead.
        val inches: Int = (it - ft * 12).roundToInt()
        if (ft > 0) "${ft + inches / 12} ft ${inches % 12} in"
        else "${formatDecimalHalfUp("#,##0.0")} in"
    }.orEmpty()
}

/** Example: 5 ft 11 in */
fun Double?.toFtInAnnotatedString(
    mainSize: TextUnit = 20.sp,
    mainColor: Color = Color(0xFF1B1E21),
    subSize: TextUnit = 15.sp,
    subColor: Color = Color(0xFF6A7882),
) = this?.let {
    // Same split and carry as toFtIn, with numbers and units in separate styles; null yields empty
    // text.
    val ft = it.toInt() / 12
    val inches: Int = (it - ft * 12).roundToInt()

    buildAnnotatedString {
        if (ft > 0) {
            withStyle(SpanStyle(
                color = mainColor,
                fontFamily = InterFont,
                fontSize = mainSize,
                fontWeight = FontWeight.SemiBold,
            )) { append("${ft + inches / 12}") }
            withStyle(SpanStyle(
                color = subColor,
                fontFamily = InterFont,
                fontSize = subSize,
                fontWeight = FontWeight.Normal,
            )) { append(" ft ") }
            withStyle(SpanStyle(
                color = mainColor,
                fontFamily = InterFont,
                fontSize = mainSize,
                fontWeight = FontWeight.SemiBold,
            )) { append("${inches % 12}") }
            withStyle(SpanStyle(
                color = subColor,
                fontFamily = InterFont,
                fontSize = subSize,
                fontWeight = FontWeight.Normal,
            )) { append(" in") }
        } else {
            withStyle(SpanStyle(
                color = mainColor,
                fontFamily = InterFont,
                fontSize = mainSize,
                fontWeight = FontWeight.SemiBold,
            )) { append(this@toFtInAnnotatedString.formatDecimalHalfUp("#,##0.0")) }
            withStyle(SpanStyle(
                color = subColor,
                fontFamily = InterFont,
                fontSize = subSize,
                fontWeight = FontWeight.Normal,
            )) { append(" in") }
        }
    }
} ?: AnnotatedString("")

/**
 * Summary: Convert ft (3 ft or 6') and in (4 inch or 5'') to inch.
 */
fun String?.ftIntoInches(): Double? {
    // Every part of the pattern is optional, so find always matches, possibly empty, at the
    // leftmost position. The text must therefore start with the measurement: for "h 5 ft" the
    // empty match at index 0 wins. Unmatched groups are empty strings and become 0.0.
    val values = this?.let { Constant.REGEX_FT_IN.toRegex().find(it)?.groupValues } ?: return null
    if (values.isEmpty()) return null

    val feet = values.getOrNull(1)?.toDoubleOrNull() ?: 0.0
    val inches = values.getOrNull(2)?.toDoubleOrNull() ?: 0.0
    val precisionPart = values.getOrNull(3)?.toDoubleOrNull() ?: 0.0
    val denominator = values.getOrNull(4)?.toDoubleOrNull() ?: 0.0

    // Only the fraction is rounded, to a whole inch: 5' 6 1/2" gives 60 + 6 + 1 = 67.0.
    return (feet * 12) + inches + (if (denominator != 0.0) precisionPart / denominator else 0.0).roundToInt()
}
//endregion


//region Weight
/**
 * Summary: value in kg to lbs.
 */
fun Double?.toLbs(): Double? {
    return this?.times(2.205)
}

/**
 * Summary: value in lbs to kg.
 */
fun Double?.toKg(): Double? {
    return this?.div(2.205)
}
//endregion

fun String?.toDecimal(): Double? {
    // Takes the first run of digits with an optional fraction and ignores signs and other text:
    // "-3.5 kg" gives 3.5, and text without digits gives null.
    val values = this?.let { Constant.REGEX_DECIMAL.toRegex().find(it)?.groupValues } ?: return null
    if (values.isEmpty()) return null
    return values.getOrNull(0)?.toDoubleOrNull() ?: 0.0
}

/**
 * Input is centimetres; non-null text without digits falls back to 0.0 and prints as 0.0 in.
 */
fun String?.toFtIn() = if (this == null) null else toInches().let { value ->
    val ft = (value ?: 0.0).toInt() / 12
    val inches: Int = ((value ?: 0.0) - ft * 12).roundToInt()
    if (ft > 0) "${ft + inches / 12} ft ${inches % 12} in"
    else "${(value ?: 0.0).formatDecimalHalfUp("#,##0.0")} in"
}

fun Double?.formatBMI(): String = this?.let {
    formatDecimalHalfUp("#,##0.0")
}.orEmpty()

fun Double?.formatHeight(): String = formatWaist()

fun Double?.formatWaist(): String {
    return this?.let {
        // Rounds to the nearest half before formatting: 72.3 becomes 72.5 and 72.2 becomes 72.0.
        val x = 2.0
        (it*x).roundToInt() / x
    }?.let { it.formatDecimalHalfUp("#,##0.0") }.orEmpty()
}

fun Double?.formatWeight() = this?.let {
    it.formatDecimalHalfUp("#,##0.0")
}.orEmpty()
