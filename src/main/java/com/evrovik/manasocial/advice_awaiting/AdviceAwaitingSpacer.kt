/*
 * Emits a zero-height spacer, so it adds an element to the layout but takes no vertical space.
 */
package com.evrovik.manasocial.advice_awaiting

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AdviceAwaitingSpacer() {
    Spacer(modifier = Modifier.height(0.dp))
}
