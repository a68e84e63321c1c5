/*
 * A RowScope composable that draws DefaultNavIcon with ic_copy, usable as toolbar actions,
 * alongside an empty composable lambda.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.galvoro.jetpack_compose_common.R

internal val AppMainLayoutV2Lambda3: @Composable RowScope.() -> Unit = {
    DefaultNavIcon(icon = R.drawable.ic_copy)
}

internal val lambda3: @Composable () -> Unit = { }
