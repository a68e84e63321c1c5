package com.galvoro.compose.common

import androidx.compose.runtime.Composable

/**
 * Emits no UI; one top-level instance is shared by every caller.
 */
internal val lambda2: @Composable () -> Unit = { }
