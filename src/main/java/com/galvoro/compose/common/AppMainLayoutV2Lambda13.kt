package com.galvoro.compose.common

import androidx.compose.runtime.Composable

/**
 * Hardcoded title text, not a string resource; used as Lambda4's toolbar title.
 */
internal val AppMainLayoutV2Lambda13: @Composable () -> Unit = {
    DefaultToolbarTitle("Clinic Payment")
}
