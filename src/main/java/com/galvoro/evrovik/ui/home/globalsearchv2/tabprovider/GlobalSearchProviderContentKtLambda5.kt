/*
 * Wraps a top-level lambda as a Function1 that fills a LazyListScope with the shimmer loading
 * list.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

import androidx.compose.foundation.lazy.LazyListScope

class ShimmerLoadingListContent : Function1<LazyListScope, Any?> {
    override operator fun invoke(it: LazyListScope): Any? {
        return `ViewShimmerLoading$lambda$19$lambda$18`(it)
    }
}
