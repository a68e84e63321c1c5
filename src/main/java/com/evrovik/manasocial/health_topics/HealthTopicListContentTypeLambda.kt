package com.evrovik.manasocial.health_topics

import com.evrovik.entities.manasocial.SocialTopic

private class HealthTopicListContentTypeLambda(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Any item that is not a SocialTopic throws ClassCastException here, before a type is
        // returned.
        val topic = items[index] as SocialTopic
        // Every row in the list shares the same content type.
        return "topic"
    }
}
