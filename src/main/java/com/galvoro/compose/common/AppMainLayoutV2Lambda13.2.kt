package com.galvoro.compose.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Empty content in BoxScope, so the enclosing Box draws nothing extra.
 */
internal val lambda13: @Composable BoxScope.() -> Unit = { }
