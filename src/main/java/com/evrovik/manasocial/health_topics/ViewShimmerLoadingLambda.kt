/*
 * Receives a LazyListScope, hands it to viewShimmerLoadingLambda19Lambda18 and returns whatever
 * that call returns.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.lazy.LazyListScope

private class ViewShimmerLoadingLambda : Function1<LazyListScope, Any?> {
    override fun invoke(p1: LazyListScope) = viewShimmerLoadingLambda19Lambda18(p1)
}
