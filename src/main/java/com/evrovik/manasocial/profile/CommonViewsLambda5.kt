/*
 * Lazy list item, given an index, that renders the ShimmerContent placeholder.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.CommonViewsLambda5(index: Int) {
    ShimmerContent()
}
