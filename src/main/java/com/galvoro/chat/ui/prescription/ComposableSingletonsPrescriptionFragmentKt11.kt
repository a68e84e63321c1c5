/*
 * Places a blank 24 dp vertical space inside lazy list item content, the only place the
 * LazyItemScope receiver allows this call.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ComposableSingletonsPrescriptionFragmentKt11() {
    Spacer(modifier = Modifier.height(24.dp))
}
