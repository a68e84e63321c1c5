package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic
import kotlinx.coroutines.flow.Flow

/** Builds the flow that applies a comment-like toggle. */
internal fun PostDetailVM.likeCommentAction(topic: PostInTopic, liked: Boolean): Flow<Unit> =
    likeCommentInner(topic, liked)
