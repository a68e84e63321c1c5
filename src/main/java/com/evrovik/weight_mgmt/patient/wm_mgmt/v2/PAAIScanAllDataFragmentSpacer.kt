/*
 * Provides a reusable 24 dp vertical gap to use as an item in a lazy list.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver means this lambda can only run as lazy list item content.
 */
internal val scanAllDataItemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}
