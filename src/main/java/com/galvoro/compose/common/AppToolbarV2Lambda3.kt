/*
 * Provides a row-scoped toolbar actions slot that draws nothing visible; it only places a 40 dp by
 * 40 dp spacer that takes up room in the row.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val AppToolbarV2Lambda3: @Composable RowScope.() -> Unit = {
    Spacer(modifier = Modifier.size(40.dp))
}
