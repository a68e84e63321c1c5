/*
 * Runs a keyword search for posts inside one topic and keeps the results in a paginator whose page
 * loader calls the forum service. Every change to that paged data (refresh, load more, reaction,
 * removal, see-more toggle, local refresh) ends in publishPosts, which rebuilds the whole row list
 * and posts it to posts. Reactions are applied locally first and then sent to the server, and the
 * old post is written back if the send fails. topicId must be set before any page is loaded.
 */
package com.evrovik.manaforum.screens.topic.topicdetail.searchpost

import com.galvoro.core.util.SchedulersFacade
import ai.dordevik.anurasdk.output.g10.w
import ai.dordevik.anurasdk.output.q10.j

import android.app.Application

import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.PostReaction
import com.evrovik.entities.forum.ViewerReaction
import com.evrovik.manaforum.data.ds.PostDS
import com.evrovik.manaforum.service.ForumUseCase
import com.galvoro.core.mvvm.BaseViewModel

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class SearchTopicVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val forumUseCase: ForumUseCase,
    private val postDS: PostDS,
    private val forumProvider: ai.dordevik.anurasdk.output.pw.a
) : BaseViewModel(schedulersFacade, application) {
    val sourceHelper = ai.dordevik.anurasdk.output.iw.a()
    /**
     * Ids of posts whose full content is expanded. publishPosts reads this set for each row, so
     * expansion persists across refreshes for posts that keep their id.
     */
    private val seeMoreIds = mutableSetOf<String>()
    private var keyword = ""
    /**
     * The page loader reads this value, so it must be assigned before searchPost or loadMorePost
     * runs, or lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var topicId: String

    private val postPagination =
        ai.dordevik.anurasdk.output.ra0.a<String, PostInTopic>(20, ai.dordevik.anurasdk.output.lw.e()) { _, offSet, limit ->
            forumUseCase.service.searchPost(keyword, topicId, offSet / limit + 1, limit).a
        }
    val posts = w<List<j>>()

    /**
     * Rebuilds the full list from the paginator's current items on every call, so each mutating
     * method calls it after changing state.
     */
    private fun publishPosts() {
        val data = postPagination.getItems()
        val countries = forumProvider.c()
        posts.postValue(
            data.map { postInTopic ->
                val isSeeMore = seeMoreIds.contains(postInTopic.id)
                j(
                    0,
                    postInTopic,
                    ai.dordevik.anurasdk.output.yv.a.a(
                        postInTopic,
                        getContext(),
                        postInTopic.topic?.name,
                        isSeeMore,
                        false,
                        false,
                        false,
                        false,
                        countries
                    ),
                    null
                )
            }.toCollection(ArrayList())
        )
    }

    private fun updateReactionLocally(postInTopic: PostInTopic, isReactedByViewer: Boolean) {
        postPagination.updateItem(
            postInTopic.id,
            postInTopic.copy(
                reactCount = ((postInTopic.reactCount ?: 0) + if (isReactedByViewer) 1 else -1).coerceAtLeast(
                    0
                ),
                viewerReaction = if (isReactedByViewer) ViewerReaction(PostReaction.LIKE.value) else null
            )
        )
        publishPosts()
    }

    private suspend fun sendReaction(postInTopic: PostInTopic, reactedByViewer: Boolean) =
        if (reactedByViewer) {
            forumUseCase.service.createReaction(
                ai.dordevik.anurasdk.output.bu.d(PostReaction.LIKE.value),
                postInTopic.id
            )
        } else {
            forumUseCase.service.removeReaction(
                postInTopic.id,
                PostReaction.LIKE.value
            )
        }

    private fun updatePostLocal(postInTopic: PostInTopic) {
        postPagination.updateItem(
            postInTopic.id,
            postInTopic
        )
        publishPosts()
    }

    /**
     * This function should handle both call API and update local data.
     * @param postInTopic object
     * @param isReactedByViewer status to display on UI instantly
     */
    fun actionReaction(postInTopic: PostInTopic, isReactedByViewer: Boolean) =
        flow {
            // The local change and emit happen first so the UI updates before the request.
            // flatMapConcat then starts the request only after that emission.
            updateReactionLocally(postInTopic, isReactedByViewer)
            emit(Unit)
        }.flatMapConcat {
            flow { emit(sendReaction(postInTopic, isReactedByViewer)) }
        }.catch {
            // puts the post back as it was before the reaction
            coroutineScope {
                // postInTopic is the snapshot from before the optimistic edit, so storing it
                // undoes the change. The error is swallowed and the flow completes normally.
                updatePostLocal(postInTopic)
            }
        }

    /**
     * This function used when We have to update delete my post for instance
     */
    fun removePost(postId: String) {
        runOnWorker {
            postPagination.removeItem(postId)
            publishPosts()
        }
    }

    /**
     * This func toggle see all post content
     */
    fun toggleSeeMore(item: ai.dordevik.anurasdk.output.dw.x) {
        runOnWorker {
            // remove returns false when the id is absent, so one call toggles either way. A null l
            // leaves the set unchanged but still republishes.
            item.l?.let { postId -> if (!seeMoreIds.remove(postId)) seeMoreIds.add(postId) }
            publishPosts()
        }
    }

    /**
     * make free post which used to invisible due to sensitive words
     */
    fun removeSensitivePost(postInTopic: PostInTopic) =
        flow {
            val postInTopicClone = postInTopic.copy(
                isSensitive = false
            )
            updatePostLocal(postInTopicClone)
            emit(Unit)
        }

    fun searchPost() =
        flow {
            // Emits the result of refresh, and onEach then republishes the reloaded items.
            emit(postPagination.refresh())
        }.onEach {
            publishPosts()
        }

    fun loadMorePost() =
        postPagination.loadMore().onEach {
            publishPosts()
        }


    fun updateDataPostLocal(postId: String, topicId: String) =
        flow {
            val curPosts = postDS.getLocalPostInTopic(postId, topicId)
            // When no local copy is found, the paged data is left as is but is still republished.
            if (curPosts != null)
                postPagination.updateItem(postId, curPosts)
            emit(Unit)
        }.onEach {
            publishPosts()
        }
}
