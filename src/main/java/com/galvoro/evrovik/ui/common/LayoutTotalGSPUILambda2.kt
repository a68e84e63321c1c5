/*
 * Shows the default total section with the fixed amount text "S$ 25.00".
 */
package com.galvoro.evrovik.ui.common

import androidx.compose.runtime.Composable

@Composable
fun LayoutTotalGSPUILambda2() {
    DefaultSectionTotal("S$ 25.00")
}
