/*
 * Inserts an empty 40 dp high space, callable only with a LazyItemScope receiver such as a lazy
 * list item block.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ComposableSingletonsPrescriptionFragmentKt7() {
    Spacer(modifier = Modifier.height(40.dp))
}
