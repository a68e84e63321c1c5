/*
 * Wraps a call to viewShimmerLoadingItems on a LazyListScope as a reusable function object.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace

import androidx.compose.foundation.lazy.LazyListScope

private class ShimmerLoadingListLambda : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.viewShimmerLoadingItems()
}
