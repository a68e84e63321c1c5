/*
 * A composable that runs with a lazy grid item scope as receiver and shows only the
 * LoadMoreLoadingView indicator.
 */
package com.evrovik.manasocial.our_networks

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.evrovik.manasocial.views.LoadMoreLoadingView

@Composable
internal fun LazyGridItemScope.OurNetworkContentLambda3() {
    LoadMoreLoadingView()
}
