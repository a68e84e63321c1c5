/*
 * Forwards each SocialTopic it receives to healthTopicListLambda5Lambda4 and returns that
 * function's result.
 */
package com.evrovik.manasocial.health_topics

import com.evrovik.entities.manasocial.SocialTopic

private class HealthTopicListLambda2 : Function1<SocialTopic, Any?> {
    override fun invoke(p1: SocialTopic) = healthTopicListLambda5Lambda4(p1)
}
