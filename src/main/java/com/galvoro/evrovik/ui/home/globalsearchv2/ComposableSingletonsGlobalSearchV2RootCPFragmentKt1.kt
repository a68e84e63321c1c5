/*
 * Defines one shared lazy-list item, a full-width 32 dp empty spacer, held as a top-level lambda
 * so list code reuses the same instance.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.fillMaxWidth()
            .height(32.dp),
    )
}
