/*
 * Renders the total-section label by calling DefaultSectionLabelTotal with no arguments.
 */
package com.galvoro.evrovik.ui.common

import androidx.compose.runtime.Composable

@Composable
fun LayoutTotalGSPUILambda1() {
    DefaultSectionLabelTotal()
}
