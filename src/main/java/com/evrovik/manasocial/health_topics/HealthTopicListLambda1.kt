/*
 * Forwards each SocialTopic it receives to healthTopicListLambda3Lambda2 and returns that
 * function's result.
 */
package com.evrovik.manasocial.health_topics

import com.evrovik.entities.manasocial.SocialTopic

private class HealthTopicListLambda1 : Function1<SocialTopic, Any?> {
    override fun invoke(p1: SocialTopic) = healthTopicListLambda3Lambda2(p1)
}
