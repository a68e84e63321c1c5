/*
 * Wraps the banner-and-avatar placeholder from CommonViewsLambda2 in a ShimmerItem, for use as a
 * lazy list item.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.galvoro.compose.common.ShimmerItem

@Composable
internal fun LazyItemScope.CommonViewsLambda3() {
    ShimmerItem(
        content = {
            CommonViewsLambda2()
        }
    )
}
