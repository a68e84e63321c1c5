/*
 * Holds two composable lambdas as vals in one object: a grid item that is only a 16 dp vertical
 * Spacer, and a BoxScope content that draws nothing.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the home main layout.
internal object `ComposableSingletons$HomeMainLayoutComposeKt` {

    internal val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * The empty body adds no content to its box.
     */
    internal val `lambda-2`: @Composable (BoxScope) -> Unit = {
    }
}
