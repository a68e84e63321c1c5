/*
 * A no-argument callback whose invoke returns immediately without doing anything.
 */
package com.evrovik.manasocial.our_networks

internal class OurNetworkContentKtSyntheticLambda3 : () -> Unit {
    override fun invoke() {
    }
}
