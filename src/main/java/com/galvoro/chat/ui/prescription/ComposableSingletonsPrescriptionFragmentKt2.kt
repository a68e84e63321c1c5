/*
 * Adds a blank 12 dp high spacer, and requiring LazyItemScope as receiver restricts calls to the
 * content of a lazy list item.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ComposableSingletonsPrescriptionFragmentKt2() {
    Spacer(modifier = Modifier.height(12.dp))
}
