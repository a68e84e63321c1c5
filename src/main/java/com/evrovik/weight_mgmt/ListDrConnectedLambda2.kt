/*
 * Supplies lazy-list item content showing a 24 dp circular progress indicator in Main_blue with a
 * 2 dp stroke.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.values.Main_blue

/**
 * No progress value is passed, so the indicator animates continuously instead of showing a
 * fraction.
 */
internal val listDrConnectedLambda2: @Composable (LazyItemScope.() -> Unit) = {
    CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        color = Main_blue,
        strokeWidth = 2.dp
    )
}
