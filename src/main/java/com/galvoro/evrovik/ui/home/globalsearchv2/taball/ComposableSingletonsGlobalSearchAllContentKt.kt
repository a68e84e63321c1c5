/*
 * Holds one reusable item lambda for lazy lists that draws a clinic shimmer placeholder at full
 * width with 16dp side padding; viewShimmerLoadingItems uses it for every placeholder row.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.taball

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvoro.evrovik.ui.home.globalsearchv2.view.ItemShimmerClinic

internal object ComposableSingletonsGlobalSearchAllContentKt {
  /**
   * The Int index is ignored, so all placeholder rows look the same.
   */
  public val lambda1: @Composable LazyItemScope.(Int) -> Unit = {
    ItemShimmerClinic(Modifier.fillMaxWidth().padding(horizontal = 16.dp))
  }
}
