package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic
import kotlinx.coroutines.flow.Flow

/** Builds the flow that applies a post-like toggle. */
private fun PostDetailVM.likePostAction(topic: PostInTopic, liked: Boolean): Flow<Unit> =
    likePostInner(topic, liked)
