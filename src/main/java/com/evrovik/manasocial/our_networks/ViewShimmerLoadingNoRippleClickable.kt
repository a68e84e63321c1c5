/*
 * A no-argument callback whose invoke is empty, so it performs no action when called.
 */
package com.evrovik.manasocial.our_networks

internal class ViewShimmerLoadingNoRippleClickable : () -> Unit {
    override fun invoke() {
    }
}
