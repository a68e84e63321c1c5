/*
 * Draws an empty 12 dp tall gap; as a LazyItemScope extension it compiles only where that scope is
 * the receiver, such as a lazy list item.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ComposableSingletonsPrescriptionFragmentKt10() {
    Spacer(modifier = Modifier.height(12.dp))
}
