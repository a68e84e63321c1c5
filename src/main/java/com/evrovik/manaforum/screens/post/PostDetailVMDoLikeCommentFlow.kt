package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Store the updated comment and refresh the post. */
internal fun PostDetailVM.commentFlow(topic: PostInTopic, newTopic: PostInTopic): Flow<Unit> = flow {
    postStore().update(topic.id, newTopic)
    // The comment is stored under topic.id first; showPost then redraws postState.value, not
    // newTopic.
    showPost(postState.value)
    emit(Unit)
}
