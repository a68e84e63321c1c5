/*
 * Holds one background and text color pair applied together.
 */
package co.galvoro.anura.dimensions

import androidx.compose.ui.graphics.Color

class ColorSet(val bgColor: Color, val textColor: Color)
