/*
 * A no-argument callback whose invoke returns without doing anything.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace

class ShimmerNoRippleClick : () -> Unit {
    override fun invoke() {
    }
}
