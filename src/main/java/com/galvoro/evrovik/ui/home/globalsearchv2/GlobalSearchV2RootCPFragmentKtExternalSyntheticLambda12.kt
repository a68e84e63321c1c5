/*
 * Forwards the given LazyListScope to viewShimmerLoadingLambda38 and adds no behaviour of its own.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.compose.foundation.lazy.LazyListScope

class GlobalSearchV2RootCPFragmentKtExternalSyntheticLambda12 : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        viewShimmerLoadingLambda38(scope)
    }
}
