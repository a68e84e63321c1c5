/*
 * A SocialProfile callback that forwards the profile unchanged to ourNetworkListLambda7.
 */
package com.evrovik.manasocial.our_networks

import com.evrovik.entities.manasocial.SocialProfile

internal class OurNetworkContentKtSyntheticLambda4 : (SocialProfile) -> Unit {
    override fun invoke(profile: SocialProfile) {
        ourNetworkListLambda7(profile)
    }
}
