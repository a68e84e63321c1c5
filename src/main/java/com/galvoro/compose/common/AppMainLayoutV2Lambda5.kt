/*
 * Holds a composable slot that shows the default toolbar title with a fixed label.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal val lambda5: @Composable () -> Unit = {
    DefaultToolbarTitle("MaNaCare Home")
}
