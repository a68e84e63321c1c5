/*
 * Holds one shared composable lambda for a lazy list item that draws a zero-height spacer, so
 * every caller reuses the same instance.
 */
package com.evrovik.manasocial.filter_bs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object FilterBSFragmentLambda1 {
    // List item holding an empty spacer
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(0.dp))
    }
}
