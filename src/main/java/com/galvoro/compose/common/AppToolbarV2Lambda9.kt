/*
 * Provides a row-scoped toolbar actions slot that shows the default end icon with the copy
 * drawable.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.galvoro.jetpack_compose_common.R

internal val AppToolbarV2Lambda9: @Composable RowScope.() -> Unit = {
    DefaultEndIcon(icon = R.drawable.ic_copy)
}
