/*
 * Holds a text colour and an optional background colour, which defaults to null.
 */
package com.evrovik.weight_mgmt.model

import androidx.compose.ui.graphics.Color

class ColorSet(val textColor: Color, val bgColor: Color? = null)
