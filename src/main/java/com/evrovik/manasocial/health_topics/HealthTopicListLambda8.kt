/*
 * Passes an index and a SocialTopic unchanged to
 * healthTopicListLambda15Lambda14Lambda13Lambda12Lambda8 and returns its result.
 */
package com.evrovik.manasocial.health_topics

import com.evrovik.entities.manasocial.SocialTopic

private class HealthTopicListLambda8 : Function2<Int, SocialTopic, Any?> {
    override fun invoke(p1: Int, p2: SocialTopic) =
        healthTopicListLambda15Lambda14Lambda13Lambda12Lambda8(p1, p2)
}
