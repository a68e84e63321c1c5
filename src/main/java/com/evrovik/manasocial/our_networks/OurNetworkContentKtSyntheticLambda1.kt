/*
 * Wraps a String callback that hands its text straight to ourNetworkListLambda1.
 */
package com.evrovik.manasocial.our_networks

internal class OurNetworkContentKtSyntheticLambda1 : (String) -> Unit {
    override fun invoke(text: String) {
        ourNetworkListLambda1(text)
    }
}
