/*
 * Holds the forum tab's post list. listPost loads posts from forumService under the current type,
 * user and time filters, and updateUiItems turns its items into adapter rows with per-user flags.
 * getListPost first runs a one-shot step that reloads posts cached in postDS for postFilter, then
 * executes the server fetch. The reaction classes in this package call back into listPost,
 * updateUiItems and forumService.
 */
package com.evrovik.manaforum.screens.topic

import com.galvoro.core.util.SchedulersFacade
import ai.dordevik.anurasdk.output.g10.q
import ai.dordevik.anurasdk.output.g10.w
import ai.dordevik.anurasdk.output.gk0.u

import android.app.Application

import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.request.TypePostFilter
import com.evrovik.manaforum.data.ds.PostDS
import com.evrovik.manaforum.mvvm.SwipeViewModel
import com.evrovik.manaforum.service.ForumUseCase

class ManaForumTabVM(
    schedulersFacade: SchedulersFacade, application: Application,
    val forumService: ForumUseCase,
    val postDS: PostDS,
    private val userPref: ai.dordevik.anurasdk.output.zv.a,
    private val forumProvider: ai.dordevik.anurasdk.output.pw.a
) : SwipeViewModel(schedulersFacade, application) {

    /**
     * The second lambda keys items by post id. The loader turns the offset into a page number, so
     * offset 40 with limit 20 asks for page 3. It reads userPref, postFilter and postTimeFilter
     * again on every request, and sends null topic ids as empty strings.
     */
    val listPost = ai.dordevik.anurasdk.output.ra0.a<String, PostInTopic>(
        20,
        { it.id },
        { _, offset, limit ->
            // pages are numbered from 1
            forumService.getPost(
                offset / limit + 1,
                limit,
                ai.dordevik.anurasdk.output.bu.c(
                    userPref.a()?.b,
                    postFilter.value,
                    userPref.a()?.a?.map { it.id ?: "" } as ArrayList<String>?,
                    postTimeFilter?.timeStart?.run { ai.dordevik.anurasdk.output.j20.b.e(this, "yyyy-MM-dd'T'HH:mm:ss'Z'") },
                    postTimeFilter?.timeEnd?.run { ai.dordevik.anurasdk.output.j20.b.e(this, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
                )
            )
        }
    )
    val listState = ai.dordevik.anurasdk.output.iw.a()
    val postsLiveData = w()
    var postTimeFilter: PostTimeFilter? = null
    private val reactedPostIds = mutableSetOf<String>()
    var postFilter = TypePostFilter.NEW

    fun updateUiItems() {
        val countries = forumProvider.c()
        postsLiveData.postValue(buildList {
            val posts = listPost.f()
            // A null preference or a blank value counts as logged out, and each flag is computed
            // once per rebuild and applied to every post.
            val adapterPostIsLoggedIn = userPref.a()?.b?.isNotBlank() == true
            val adapterPostIsLoggedInHasTopic = userPref.a()?.a?.isNotEmpty() == true
            val adapterPostIsCanModeration = userPref.b()?.canModerate == true
            val adapterPosts = posts.map { p ->
                ai.dordevik.anurasdk.output.q10.j(
                    0,
                    p,
                    ai.dordevik.anurasdk.output.yv.a.a(
                        p,
                        getAppContext(),
                        p.topicForum?.name,
                        p.id in reactedPostIds,
                        false,
                        adapterPostIsCanModeration,
                        adapterPostIsLoggedIn,
                        adapterPostIsLoggedInHasTopic,
                        countries
                    ),
                    null
                )
            }
            addAll(adapterPosts)
        })
    }

    /**
     * Runs only while enabled is set. Cached posts of the postFilter type replace the contents of
     * listPost.g, keyed by listPost.e, and the UI is rebuilt; a null or empty cache changes
     * nothing. enabled is then cleared so later calls skip the cache, and Unit is passed on.
     */
    private fun getListPostFlow() = u<Unit> {
        if (enabled) {
            val posts = postDS.postDAO.getPostsByType(postFilter.value)
            if (!posts.isNullOrEmpty()) {
                val pager = listPost
                val items = posts.map {
                    ai.dordevik.anurasdk.output.pv.a.e(
                        it,
                        postDS.getLocalTopicByPost(it.f?.e)?.let { topic -> ai.dordevik.anurasdk.output.pv.a.f(topic) }
                    )
                }
                pager.g.clear()
                pager.g.putAll(items.associateBy { pager.e.invoke(it) })
                updateUiItems()
            }
        }
        enabled = false
        this.a(Unit)
    }

    private fun getPostFromServer() =
        u<Any?>(`ManaForumTabVM$getPostFromServer$$inlined$aFlow$1`(this, null))

    /**
     * Stores isUserRequest, then gives q.a.a the cache flow and a callback that executes
     * getPostFromServer() once it receives Unit.
     */
    fun getListPost(isUserRequest: Boolean) {
        this.isUserRequest = isUserRequest
        q.a.a(
            this,
            getListPostFlow(),
            { _: Unit ->
                execute(getPostFromServer())
            },
            null,
            isUserRequest,
            2
        )
    }
}
