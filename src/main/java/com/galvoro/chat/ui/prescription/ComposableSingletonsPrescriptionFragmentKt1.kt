/*
 * Draws an empty 24 dp tall gap, and the LazyItemScope receiver means it can only be called from
 * within a lazy list item block.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ComposableSingletonsPrescriptionFragmentKt1() {
    Spacer(modifier = Modifier.height(24.dp))
}
