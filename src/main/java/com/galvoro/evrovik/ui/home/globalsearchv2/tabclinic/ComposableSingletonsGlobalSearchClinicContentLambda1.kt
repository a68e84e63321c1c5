/*
 * Renders one loading placeholder per lazy-list item by calling ItemShimmerClinicList at full
 * width with side padding; the item scope and index are ignored.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabclinic

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvoro.evrovik.ui.home.globalsearchv2.view.ItemShimmerClinicList

// Shimmer placeholder row shown while the clinic list is loading
internal object ComposableSingletonsGlobalSearchClinicContentLambda1 {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The padding is 16.dp on the left and right and none on the top or bottom.
        ItemShimmerClinicList(Modifier.fillMaxWidth().padding(16.dp, 0.dp))
    }
}
