/*
 * Forwards the given LazyListScope to shimmerProfileLambda47, so it can serve as a lazy list
 * content builder.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.lazy.LazyListScope

class CommonViewsLambda16 : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        shimmerProfileLambda47(lazyListScope)
    }
}
