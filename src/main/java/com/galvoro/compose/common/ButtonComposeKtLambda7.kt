/*
 * Binds modifier, text, colours, border, padding, enabled flag, font settings and onClick for
 * AppButtonLine_A9ayP5s_lambda28. On each invoke, those values are passed to
 * AppButtonLine_A9ayP5s_lambda28 with the Composer and changed value supplied by the caller.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

internal class ButtonComposeKtLambda7(val modifier: Modifier, val text: String, val containerColor: Long, val border: BorderStroke, val contentPadding: PaddingValues, val enabled: Boolean, val contentColor: Long, val fontFamily: FontFamily, val fontWeight: FontWeight, val onClick: () -> Unit, val mask: Int, val mask1: Int, ): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // containerColor and contentColor travel as raw Long values, and mask and mask1 are
        // forwarded uninterpreted, followed by composer and changed.
        AppButtonLine_A9ayP5s_lambda28(modifier, text, containerColor, border, contentPadding, enabled, contentColor, fontFamily, fontWeight, onClick, mask, mask1, composer, changed)
    }
}
