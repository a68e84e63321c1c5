/*
 * Draws a horizontal divider in a fixed light gray for separating form rows; a passed modifier
 * replaces the default full width.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvoro.compose.common.values.Gray_EFF2F5

@Composable
fun FormDivider(modifier: Modifier = Modifier.fillMaxWidth()) {
    HorizontalDivider(
        modifier = modifier,
        color = Gray_EFF2F5,
    )
}
