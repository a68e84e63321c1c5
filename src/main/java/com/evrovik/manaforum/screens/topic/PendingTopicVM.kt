/*
 * Keeps the moderation queue of pending posts, which is a paged list from the forum service plus
 * expanded and sensitive marks held as post id sets. Loading, toggling, accepting, rejecting and
 * tag updates each change the pagination or a set and then call publishItems. That rebuilds every
 * row from the pagination's items and posts the list to postsLive. Marks are matched by post id on
 * each rebuild, so they outlive paging until a refresh clears them.
 */
package com.evrovik.manaforum.screens.topic

import android.app.Application
import com.evrovik.entities.forum.ForumTag
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.manaforum.mvvm.SwipeViewModel
import com.evrovik.manaforum.service.ForumUseCase
import kotlinx.coroutines.flow.flow

class PendingTopicVM(
    schedulersFacade: ai.dordevik.anurasdk.output.c20.d0,
    application: Application,
    val forumService: ForumUseCase,
    val forumProvider: ai.dordevik.anurasdk.output.pw.a,
) : SwipeViewModel(schedulersFacade, application) {

    val postsLive = ai.dordevik.anurasdk.output.g10.w<List<ai.dordevik.anurasdk.output.q10.j>>()
    val expandedPostIds = LinkedHashSet<String?>()
    /**
     * Read by AcceptPostFlow as well as publishItems, so the sensitive mark shown on a row is the
     * flag accept sends.
     */
    val sensitivePostIds = LinkedHashSet<String?>()
    val postCache = ai.dordevik.anurasdk.output.iw.a()

    val pagination = ai.dordevik.anurasdk.output.ra0.a<String, PostInTopic>(20, ai.dordevik.anurasdk.output.ez.x(1)) { _, skip, limit ->
        // The service counts pages from 1
        val page = (skip / limit) + 1
        val response = forumService.service.getListPostPending(page, limit)
        response.a
    }

    fun getListPostPending(isRefresh: Boolean) {
        enabled = false
        busy = isRefresh
        a(flow {
            emit(pagination.loadSync())
        }, {
            // A finished refresh drops all expanded and sensitive marks, so the rows published
            // next start collapsed and unmarked.
            if (isRefresh) {
                expandedPostIds.clear()
                sensitivePostIds.clear()
            }
            publishItems()
        }, isBusy = isRefresh)
    }

    private fun publishItems() {
        val posts = pagination.getItems()
        val countries = forumProvider.c()
        // Sized up front, since each post yields exactly one row.
        val rows = posts.mapTo(ArrayList(posts.size)) { topic ->
            val isExpanded = expandedPostIds.contains(topic.id)
            val isSensitive = sensitivePostIds.contains(topic.id)
            val item = ai.dordevik.anurasdk.output.yv.a.a(
                topic, application, topic.forum?.displayName, isExpanded, false, false, false, false, countries,
            )
            // Same item with the sensitive state applied and flag w cleared
            val shownItem = ai.dordevik.anurasdk.output.dw.x(
                item.a_4, item.b_4, item.c, item.d, item.e, item.f, item.g, item.h, item.i, item.j, item.k,
                item.l, item.m, item.n, item.o, item.p, item.q, item.r, item.s, item.t, isSensitive, item.v,
                false, item.x, item.y, item.z, item.A, item.B, item.C, item.D, item.E, item.F,
            )
            ai.dordevik.anurasdk.output.q10.j(0, topic, shownItem, null)
        }
        this.postsLive.postValue(rows)
    }

    fun toggleSensitive(item: ai.dordevik.anurasdk.output.dw.x) = runOnWorker {
        // The mark is keyed by the item's l field, which must equal the post id publishItems looks
        // up, or the toggle changes nothing on screen.
        ai.dordevik.anurasdk.output.d20.o.b(sensitivePostIds, item.l)
        publishItems()
    }

    fun toggleSeeMore(item: ai.dordevik.anurasdk.output.dw.x) = runOnWorker {
        ai.dordevik.anurasdk.output.d20.o.b(expandedPostIds, item.l)
        publishItems()
    }

    fun acceptPost(topic: PostInTopic) {
        a(AcceptPostFlow(topic, this@PendingTopicVM).create(), {
            // A null id is passed as an empty string.
            pagination.removeItem(topic.id ?: "")
            publishItems()
        })
    }

    fun rejectPost(postItemId: String?) {
        a(RejectPostFlow(this@PendingTopicVM, postItemId).create(), {
            pagination.removeItem(postItemId ?: "")
            publishItems()
        })
    }

    fun updateTag(forumTag: ForumTag, topic: PostInTopic) = runOnWorker {
        // The update carries one tag id, empty when the tag has none.
        ai.dordevik.anurasdk.output.au.d(listOf(forumTag.id ?: "")).also { tagUpdate ->
            forumService.service.updateTags(topic.id, tagUpdate)
            // The local copy replaces all of the post's tags with just this one.
            pagination.updateItem(topic.id ?: "", topic.copy(tags = listOf(forumTag)))
            publishItems()
        }
    }
}
