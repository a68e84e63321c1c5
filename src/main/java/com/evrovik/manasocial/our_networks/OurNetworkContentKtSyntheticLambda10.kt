/*
 * A LazyListScope callback that forwards the scope unchanged to viewShimmerLoadingLambda26 and
 * returns nothing.
 */
package com.evrovik.manasocial.our_networks

import androidx.compose.foundation.lazy.LazyListScope

internal class OurNetworkContentKtSyntheticLambda10 : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        viewShimmerLoadingLambda26(scope)
    }
}
