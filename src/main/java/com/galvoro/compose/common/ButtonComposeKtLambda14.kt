/*
 * Holds one complete argument set for AppButtonBlue_fm_tyGk_lambda0, fixed at construction. On
 * each invoke it passes that set, plus the Composer and changed value supplied by the caller, to
 * AppButtonBlue_fm_tyGk_lambda0, so one instance repeats the identical call with fresh composer
 * input.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

internal class ButtonComposeKtLambda14(val modifier: Modifier, val text: String, val contentPadding: PaddingValues, val enabled: Boolean, val color: Long, val fontFamily: FontFamily, val fontWeight: FontWeight, val tag: String, val shape: Shape, val elevation: ButtonElevation, val onClick: () -> Unit, val mask: Int, val mask1: Int, val mask2: Int, ): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Fields are passed in constructor order, with composer and changed added last. mask,
        // mask1 and mask2 go through untouched, because this class never reads them.
        AppButtonBlue_fm_tyGk_lambda0(modifier, text, contentPadding, enabled, color, fontFamily, fontWeight, tag, shape, elevation, onClick, mask, mask1, mask2, composer, changed)
    }
}
