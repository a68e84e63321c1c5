/*
 * Function object that passes the given LazyListScope to addShimmerPostItems.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.lazy.LazyListScope

class LoadingViewShimmerPostLoading : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = addShimmerPostItems(scope)

}
