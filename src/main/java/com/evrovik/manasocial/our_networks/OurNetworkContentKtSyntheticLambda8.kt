/*
 * A span callback for a lazy grid that hands the span scope to ourNetworkListLambda16Lambda15 and
 * returns its GridItemSpan, which sets how many grid cells the item occupies.
 */
package com.evrovik.manasocial.our_networks

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class OurNetworkContentKtSyntheticLambda8 : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return ourNetworkListLambda16Lambda15(scope)
    }
}
