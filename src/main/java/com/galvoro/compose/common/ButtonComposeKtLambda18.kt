/*
 * Captures every argument for AppButton_6_348XI_lambda7 when the object is built. Each invoke
 * forwards those stored values to AppButton_6_348XI_lambda7, together with the Composer and
 * changed value supplied by the caller. A single instance therefore reproduces the same call each
 * time it runs.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal class ButtonComposeKtLambda18(val text: String, val modifier: Modifier, val iconRes: Int?, val iconTint: Int?, val containerColor: Color?, val variant: Int, val contentColor: Long, val disabledColor: Long, val borderColor: Color?, val borderWidth: Float, val contentPadding: PaddingValues, val enabled: Boolean, val textStyle: TextStyle, val elevation: Float, val onClick: () -> Unit, val mask: Int, val mask1: Int, val mask2: Int, ): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // iconRes, iconTint, containerColor and borderColor may be null and reach the callee
        // unchanged, since nothing here defaults or checks them. The three mask values and changed
        // are likewise passed through as is.
        AppButton_6_348XI_lambda7(text, modifier, iconRes, iconTint, containerColor, variant, contentColor, disabledColor, borderColor, borderWidth, contentPadding, enabled, textStyle, elevation, onClick, mask, mask1, mask2, composer, changed)
    }
}
