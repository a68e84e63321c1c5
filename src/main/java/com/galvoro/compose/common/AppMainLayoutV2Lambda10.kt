/*
 * A composable lambda that draws DefaultNavIcon using only that function's default arguments.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal val AppMainLayoutV2Lambda10: @Composable () -> Unit = {
    DefaultNavIcon()
}
