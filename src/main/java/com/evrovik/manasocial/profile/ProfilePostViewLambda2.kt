/*
 * Lazy list item that renders a single ItemShimmerPost placeholder.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.evrovik.manasocial.views.ItemShimmerPost

@Composable
internal fun LazyItemScope.ProfilePostViewLambda2() {
    ItemShimmerPost()
}
