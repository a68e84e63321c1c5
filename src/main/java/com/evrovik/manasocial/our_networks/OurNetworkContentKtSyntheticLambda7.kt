/*
 * A content-type callback for profile items: it calls ourNetworkListContentType with the index and
 * profile, discards that result and returns a fixed string.
 */
package com.evrovik.manasocial.our_networks

import com.evrovik.entities.manasocial.SocialProfile

internal class OurNetworkContentKtSyntheticLambda7 : (Int, SocialProfile) -> Any {
    override fun invoke(index: Int, profile: SocialProfile): Any {
        ourNetworkListContentType(index, profile)
        // The same constant comes back for every item, so index 0 and index 5 both yield "profile"
        // and all profile items share one content type.
        return "profile"
    }
}
