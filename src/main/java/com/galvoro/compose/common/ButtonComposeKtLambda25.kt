/*
 * Keeps the text, icon, colour, size, padding, enabled flag and onClick arguments for
 * AppButtonSecondary_hFoC76I_lambda4. Every invoke sends them, plus the Composer and changed value
 * it receives, to that function.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class ButtonComposeKtLambda25(val text: String, val modifier: Modifier, val iconRes: Int?, val iconTint: Int?, val containerColor: Color?, val contentColor: Color?, val elevation: Float, val borderWidth: Float, val contentPadding: PaddingValues, val enabled: Boolean, val onClick: () -> Unit, val mask: Int, val mask1: Int, val mask2: Int, ): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nullable colours and icon values are forwarded unchanged, and composer and changed come
        // last.
        AppButtonSecondary_hFoC76I_lambda4(text, modifier, iconRes, iconTint, containerColor, contentColor, elevation, borderWidth, contentPadding, enabled, onClick, mask, mask1, mask2, composer, changed)
    }
}
