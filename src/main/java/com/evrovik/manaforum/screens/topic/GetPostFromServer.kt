/*
 * Fetches the first page of posts through postPagination and refreshes the posts. It then rewrites
 * the locally stored posts for the current postFilter scope and finally passes Unit to
 * collectorSimple.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e
import com.evrovik.entities.forum.PostInTopic
import com.galvoro.pagination.v3.AbstractPaginationHelper

internal suspend fun ManaForumTabVM.getPostFromServer(collectorSimple: e) {
    val listPostInTopic = AbstractPaginationHelper.loadFirstPage(postPagination) as List<PostInTopic>
    refreshPosts()
    // Replace the locally stored posts of the current filter with the fresh ones
    val scope = postFilter
    postDS.postDAO.deletePostsByScope(scope.value)
    listPostInTopic.forEach { postInTopic ->
        val idTopic = postInTopic.topicForum?.id
        // A post without topicForum is still stored, with a null idTopic.
        postDS.insertPost(
            postInTopic = postInTopic,
            idTopic = idTopic,
            scope = postFilter.value
        )
    }

    collectorSimple.a(Unit)
}
