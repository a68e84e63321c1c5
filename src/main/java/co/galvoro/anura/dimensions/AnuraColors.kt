/*
 * Shared text and background color pairs in green, yellow and red families, which level details
 * use to color each dimension level.
 */
package co.galvoro.anura.dimensions

import androidx.compose.ui.graphics.Color

/**
 * Colors are ARGB longs with a leading FF, so every set is fully opaque.
 */
val Green1_Set = ColorSet(textColor = Color(0xFF1CA762), bgColor = Color(0xFFD3F6E4))
val Green2_Set = ColorSet(textColor = Color(0xFF24D07A), bgColor = Color(0xFFE8FAF1))
val Green3_Set = ColorSet(textColor = Color(0xFF1CA762), bgColor = Color(0xFF7BE3AF))
val Green4_Set = ColorSet(textColor = Color(0xFF1CA762), bgColor = Color(0xFF24D07A))

val Yellow1_Set = ColorSet(textColor = Color(0xFFFFAB00), bgColor = Color(0xFFFFF4E5))
val Yellow2_Set = ColorSet(textColor = Color(0xFFFFAB00), bgColor = Color(0xFFFFDD99))

val Red1_Set = ColorSet(textColor = Color(0xFFCB2027), bgColor = Color(0xFFFDEDEE))
val Red2_Set = ColorSet(textColor = Color(0xFFC21E23), bgColor = Color(0xFFFDD3D5))
val Red3_Set = ColorSet(textColor = Color(0xFFCB2027), bgColor = Color(0xFFF55156))
val Red4_Set = ColorSet(textColor = Color(0xFFCB2027), bgColor = Color(0xFFCB2027))
