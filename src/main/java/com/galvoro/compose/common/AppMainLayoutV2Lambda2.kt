package com.galvoro.compose.common

import androidx.compose.runtime.Composable

/**
 * Default navigation icon, no arguments; passed as navigationIcon in Lambda4.
 */
internal val AppMainLayoutV2Lambda2: @Composable () -> Unit = {
    DefaultNavIcon()
}
