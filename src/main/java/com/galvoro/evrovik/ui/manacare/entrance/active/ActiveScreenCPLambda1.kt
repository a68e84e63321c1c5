/*
 * Adds a fixed 16 dp vertical gap as one item inside a lazy list.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.ActiveScreenCPLambda1() {
    // Only the height is set, so the spacer takes no width.
    Spacer(modifier = Modifier.height(16.dp))
}
