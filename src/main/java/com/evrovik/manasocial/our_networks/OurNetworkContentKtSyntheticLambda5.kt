/*
 * A SocialProfile callback that forwards the profile unchanged to ourNetworkListLambda9.
 */
package com.evrovik.manasocial.our_networks

import com.evrovik.entities.manasocial.SocialProfile

internal class OurNetworkContentKtSyntheticLambda5 : (SocialProfile) -> Unit {
    override fun invoke(profile: SocialProfile) {
        ourNetworkListLambda9(profile)
    }
}
