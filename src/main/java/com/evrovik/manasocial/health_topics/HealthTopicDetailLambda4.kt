/*
 * Adapts a PostInteraction callback by forwarding each interaction to
 * healthTopicDetailContentLambda1Lambda0 and returning its result.
 */
package com.evrovik.manasocial.health_topics

import com.evrovik.manasocial.views.PostInteraction

private class HealthTopicDetailLambda4 : Function1<PostInteraction, Any?> {
    override fun invoke(p1: PostInteraction) = healthTopicDetailContentLambda1Lambda0(p1)
}
