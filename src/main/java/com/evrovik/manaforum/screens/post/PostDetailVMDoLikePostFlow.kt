package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Flow that sets the liked flag on the current topic, saves it and shows it. */
private fun PostDetailVM.likePostFlow(topic: PostInTopic, liked: Boolean): Flow<Unit> = flow {
    // Unlike the comment path, liked is applied as given; the copy is saved before being shown.
    val updatedTopic = PostDetailVM.withLike(liked, topic)
    saveTopic(updatedTopic)
    showPost(updatedTopic)
    emit(Unit)
}
