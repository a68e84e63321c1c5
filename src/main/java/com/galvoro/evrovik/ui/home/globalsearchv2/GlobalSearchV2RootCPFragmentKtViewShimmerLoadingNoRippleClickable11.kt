/*
 * A click handler with an empty body, so invoking it returns Unit and has no effect.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

class GlobalSearchV2RootCPFragmentKtViewShimmerLoadingNoRippleClickable11 : Function0<Unit> {
    override fun invoke() = Unit
}
