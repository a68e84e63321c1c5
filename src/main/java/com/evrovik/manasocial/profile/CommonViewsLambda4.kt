/*
 * Lazy list item that shows only the ShimmerHeader placeholder.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.CommonViewsLambda4() {
    ShimmerHeader()
}
