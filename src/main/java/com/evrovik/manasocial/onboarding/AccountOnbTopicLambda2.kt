/*
 * Supplies a lazy-list item that draws a 24dp-high spacer, adding a fixed vertical gap wherever
 * the item is placed.
 */
package com.evrovik.manasocial.onboarding

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val accountOnbTopicLambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
}
