/*
 * Holds a composable slot that draws a single form divider and nothing else.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal val lambda18: @Composable () -> Unit = {
    FormDivider()
}
