/*
 * Groups nine Inter font resources into one Compose FontFamily, pairing each file with a weight so
 * that text styles using this family pick the face that matches their FontWeight.
 */
package com.galvoro.units_of_measurement.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.galvoro.units_of_measurement.R

/**
 * Covers all nine standard weights from Thin (100) to Black (900); inter_regular is the file
 * mapped to FontWeight.Normal.
 */
val InterFont = FontFamily(
    Font(R.font.inter_black, FontWeight.Black),
    Font(R.font.inter_bold, FontWeight.Bold),
    Font(R.font.inter_extra_bold, FontWeight.ExtraBold),
    Font(R.font.inter_extra_light, FontWeight.ExtraLight),
    Font(R.font.inter_light, FontWeight.Light),
    Font(R.font.inter_medium, FontWeight.Medium),
    Font(R.font.inter_regular, FontWeight.Normal),
    Font(R.font.inter_semibold, FontWeight.SemiBold),
    Font(R.font.inter_thin, FontWeight.Thin)
)
