/*
 * Wraps PostDetailVM.applyLike in a cold flow, so the like runs each time the flow is collected
 * and then emits once.
 */
package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Inner flow for comment-like toggle. */
internal fun PostDetailVM.likeCommentInner(topic: PostInTopic, liked: Boolean): Flow<Unit> = flow {
    // Inside the flow builder, plain this is the collector, so the receiver label is needed to
    // pass the view model.
    PostDetailVM.applyLike(topic, this@likeCommentInner, liked)
    emit(Unit)
}
