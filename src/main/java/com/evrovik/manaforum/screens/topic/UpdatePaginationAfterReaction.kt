/*
 * Replaces the pagination item keyed by the post's id with the given post, then refreshes the
 * posts.
 */
package com.evrovik.manaforum.screens.topic

import com.evrovik.entities.forum.PostInTopic

internal fun ManaForumTabVM.updatePaginationAfterReaction(topic: PostInTopic) {
    postPagination.updateItem(key = topic.id, value = topic)
    refreshPosts()
}
