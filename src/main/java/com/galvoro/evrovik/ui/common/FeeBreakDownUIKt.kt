/*
 * Previews the fee panel with a subtotal of 25 and 5 points, each turned into display text by the
 * project's extension functions before it is shown.
 */
@file:JvmName("FeeBreakDownUIKt")

package com.galvoro.evrovik.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.core.util.extensions.showValueCoupon

import java.math.BigDecimal

@Preview
@Composable
fun PreviewContent() {
    FeeBreakDownUI(subTotal = BigDecimal(25).appFormatToString(),
        pointAmount = BigDecimal(5).showValueCoupon()).Compose()
}
