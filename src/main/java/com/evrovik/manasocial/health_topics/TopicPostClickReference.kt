/*
 * Wraps the fragment's onClickPost as a function reference object. Composables then get a
 * Function1 that forwards each PostInteraction to the fragment given at construction.
 */
package com.evrovik.manasocial.health_topics

import com.evrovik.manasocial.views.PostInteraction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TopicPostClickReference(callback: HealthTopicDetailFragment) :
    FunctionReferenceImpl(
        1,
        callback,
        HealthTopicDetailFragment::class.java,
        "onClickPost",
        "onClickPost(Lcom/evrovik/manasocial/views/PostInteraction;)V",
        0,
    ),
    Function1<PostInteraction, Unit> {
    override fun invoke(p0: PostInteraction) {
        (receiver as HealthTopicDetailFragment).onClickPost(p0)
    }
}
