/*
 * A no-argument callback whose invoke has an empty body, so calling it has no effect.
 */
package com.evrovik.manasocial.our_networks

internal class OurNetworkContentKtSyntheticLambda13 : () -> Unit {
    override fun invoke() {
    }
}
