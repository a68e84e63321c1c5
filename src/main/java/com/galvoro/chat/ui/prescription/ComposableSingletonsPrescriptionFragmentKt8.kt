/*
 * Leaves a 24 dp blank vertical space, and the LazyItemScope receiver confines calls to lazy list
 * item content.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ComposableSingletonsPrescriptionFragmentKt8() {
    Spacer(modifier = Modifier.height(24.dp))
}
