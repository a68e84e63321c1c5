/*
 * A composable that draws DefaultNavIcon with its defaults, plus an empty composable lambda.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.Composable

internal val AppMainLayoutV2Lambda2: @Composable () -> Unit = {
    DefaultNavIcon()
}

internal val lambda2: @Composable () -> Unit = { }
