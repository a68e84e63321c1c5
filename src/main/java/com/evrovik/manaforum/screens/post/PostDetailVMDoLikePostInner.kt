/*
 * Runs PostDetailVM.applyLike for a post inside a cold flow and emits Unit once when it finishes.
 */
package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Inner flow for post-like toggle. */
private fun PostDetailVM.likePostInner(topic: PostInTopic, liked: Boolean): Flow<Unit> = flow {
    // The labelled this passes the view model rather than the flow collector.
    PostDetailVM.applyLike(topic, this@likePostInner, liked)
    emit(Unit)
}
