/*
 * Defines a closed set of drawer events: seven are singletons without data, and two wrap a
 * SocialProfile or SocialTopic.
 */
package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialTopic

/**
 * Because the class is sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed class SocialDrawerEvent {

    data object TabSwitched : SocialDrawerEvent()

    data object AdviceAwaiting : SocialDrawerEvent()

    data object MyPendingPost : SocialDrawerEvent()

    data object Moderation : SocialDrawerEvent()

    data object EditProfile : SocialDrawerEvent()

    data object OurNetwork : SocialDrawerEvent()

    data class ProviderProfile(val data: SocialProfile) : SocialDrawerEvent()

    data class HealthTopicDetail(val data: SocialTopic) : SocialDrawerEvent()

    data object HealthTopics : SocialDrawerEvent()
}
