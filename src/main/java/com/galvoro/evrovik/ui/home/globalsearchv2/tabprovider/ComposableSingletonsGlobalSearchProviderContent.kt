/*
 * Holds a shared composable lambda for lazy list items that draws one full-width clinic shimmer
 * placeholder with 16 dp side padding and ignores the index.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvoro.evrovik.ui.home.globalsearchv2.view.ItemShimmerClinic

internal val shimmerClinicItem: @Composable LazyItemScope.(Int) -> Unit = {
    ItemShimmerClinic(Modifier.fillMaxWidth().padding(horizontal = 16.dp))
}
