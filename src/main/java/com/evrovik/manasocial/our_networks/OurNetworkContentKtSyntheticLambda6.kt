/*
 * A two-argument callback that passes the item index and profile to ourNetworkListLambda16Lambda11
 * and returns whatever it yields.
 */
package com.evrovik.manasocial.our_networks

import com.evrovik.entities.manasocial.SocialProfile

internal class OurNetworkContentKtSyntheticLambda6 : (Int, SocialProfile) -> Any {
    override fun invoke(index: Int, profile: SocialProfile): Any {
        return ourNetworkListLambda16Lambda11(index, profile)
    }
}
