/*
 * Defines a shared lazy-list item that draws a clinic shimmer placeholder, full width with 16 dp
 * side padding. Its Int parameter is the item index and is ignored, so every index looks the same.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvoro.evrovik.ui.home.globalsearchv2.view.ItemShimmerClinic

internal val shimmerClinicItem: @Composable LazyItemScope.(Int) -> Unit = {
    ItemShimmerClinic(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp),
    )
}
