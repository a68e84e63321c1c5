/*
 * A RowScope composable that draws DefaultNavIcon with the ic_copy drawable, so it can run inside
 * a Row.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.galvoro.jetpack_compose_common.R

internal val AppMainLayoutV2Lambda11: @Composable RowScope.() -> Unit = {
    DefaultNavIcon(icon = R.drawable.ic_copy)
}
