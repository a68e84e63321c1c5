/*
 * Closed set of drawer-menu clicks: payload cases carry the tapped topic or profile, and the
 * others are singletons, so a handler can be chosen by class alone.
 */
package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialTopic

sealed class EndMenuClickEvent {
    data object EditProfile : EndMenuClickEvent()
    data object PendingPost : EndMenuClickEvent()
    data class HealthTopic(val topic: SocialTopic) : EndMenuClickEvent()
    data class Profile(val profile: SocialProfile) : EndMenuClickEvent()
    data object DiscoverHealthTopic : EndMenuClickEvent()
    data object DiscoverOurNetwork : EndMenuClickEvent()
}
