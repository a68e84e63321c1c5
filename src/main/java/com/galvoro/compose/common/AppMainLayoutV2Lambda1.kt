/*
 * A composable lambda with an empty body, so it emits nothing.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal val AppMainLayoutV2Lambda1: @Composable () -> Unit = {
}
