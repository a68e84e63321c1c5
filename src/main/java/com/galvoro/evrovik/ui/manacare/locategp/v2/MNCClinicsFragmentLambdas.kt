/*
 * Composable lambdas kept as top-level values: one draws the clinics tab title in the default
 * toolbar, the other draws the load-more row in a lazy list item.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.evrovik.R

val toolbarTitleLambda: @Composable () -> Unit = {
    DefaultToolbarTitle(stringResource(R.string.tab_clinics))
}

val itemLoadMoreLambda: @Composable LazyItemScope.() -> Unit = {
    ItemLoadMoreLocateGP()
}
