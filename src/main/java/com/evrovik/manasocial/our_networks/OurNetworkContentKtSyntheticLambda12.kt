/*
 * A no-argument callback whose invoke does nothing at all.
 */
package com.evrovik.manasocial.our_networks

internal class OurNetworkContentKtSyntheticLambda12 : () -> Unit {
    override fun invoke() {
    }
}
