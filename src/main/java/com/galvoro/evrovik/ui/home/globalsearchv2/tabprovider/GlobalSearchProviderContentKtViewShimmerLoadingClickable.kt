/*
 * Click handler for the shimmer loading view; invoking it does nothing.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

class ShimmerLoadingClick : Function0<Unit> {
    override fun invoke() { }
}
