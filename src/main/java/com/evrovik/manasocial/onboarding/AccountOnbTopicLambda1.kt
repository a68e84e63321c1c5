/*
 * Supplies a lazy-list item that draws a zero-height spacer, so it adds an item without any
 * visible vertical gap.
 */
package com.evrovik.manasocial.onboarding

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val accountOnbTopicLambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(0.dp))
}
