package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic

/** Store the comment with the inverted like flag and refresh the post. */
private suspend fun PostDetailVM.applyCommentLike(
    liked: Boolean, topic: PostInTopic, post: PostInTopic
) {
    // The flag is inverted, so liked=true stores an unliked copy under post.id, not topic.id.
    val newTopic = PostDetailVM.withLike(!liked, topic)
    postStore().update(post.id, newTopic)
    showPost(postState.value)
}
