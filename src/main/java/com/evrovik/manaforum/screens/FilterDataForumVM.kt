/*
 * Builds and maintains a forum filter list of tag and topic rows whose selection state comes from
 * a stored filter object, read with userPref.a() and written with userPref.d(). Each user action
 * first rewrites that filter (its field a holds selected tags, its field b a single topic id) and
 * then calls buildFilterList. That method rebuilds the whole list from the loaded tags, the
 * paginated topics and the stored filter, and posts it to filterItems. Tags and the first topic
 * page are loaded once in init, and further topic pages are appended by loadMoreTopic.
 */
package com.evrovik.manaforum.screens

import ai.dordevik.anurasdk.output.aw.r0
import ai.dordevik.anurasdk.output.aw.s0
import ai.dordevik.anurasdk.output.aw.t0
import ai.dordevik.anurasdk.output.aw.u
import com.galvoro.core.util.SchedulersFacade
import ai.dordevik.anurasdk.output.g10.q
import ai.dordevik.anurasdk.output.g10.w
import ai.dordevik.anurasdk.output.nw.b0
import ai.dordevik.anurasdk.output.ov.h
import ai.dordevik.anurasdk.output.q10.j
import ai.dordevik.anurasdk.output.zv.d
import android.app.Application
import com.evrovik.entities.forum.ForumTag
import com.evrovik.entities.forum.TopicForum
import com.evrovik.manaforum.service.ForumUseCase
import com.galvoro.core.mvvm.BaseViewModel

class FilterDataForumVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val forumUseCase: ForumUseCase,
    private val userPref: ai.dordevik.anurasdk.output.zv.a,
) : BaseViewModel(schedulersFacade, application) {

    private var isFilterActive = false
    /**
     * The pager hands over an offset, which is turned into a 1-based page number by integer
     * division: offset 40 with pageSize 20 requests page 3, and offset 0 requests page 1.
     */
    private val _topicPagination = ai.dordevik.anurasdk.output.ra0.a<String, b0>(
        1000000,
        u(),
        { _, offset: Int, pageSize: Int ->
            forumUseCase.getTopics(offset / pageSize + 1, pageSize)
        }
    )
    private var availableTags: List<ForumTag> = emptyList()
    /**
     * Receives a fresh list on every rebuild, posted with postValue.
     */
    val filterItems: w<List<j>> = w()

    /**
     * Tags must be in availableTags before buildFilterList runs, because the tag rows are made
     * only from that field.
     */
    init {
        q.a(
            this,
            ai.dordevik.anurasdk.output.gk0.u<List<b0>> {
                availableTags = forumUseCase.getFullTags()
                this.a(_topicPagination.loadMoreTopic())
            },
            {
                buildFilterList(this@FilterDataForumVM)
            })
    }

    companion object {
        /**
         * Reads the filter on every call, so the posted list always reflects the latest stored
         * selection rather than earlier rows.
         */
        private fun buildFilterList(vm: FilterDataForumVM) {
            val userPref = vm.userPref
            val forumFilter = userPref.a() ?: d()
            val result: MutableList<j> = mutableListOf()
            val headerTags = j(0, 0, r0(vm.getString(h.tags)), null)
            result.add(headerTags)
            // Tags
            var tags = vm.availableTags.map { tag ->
                s0(
                    tag,
                    forumFilter.a?.map { selectedTag ->
                        selectedTag.id
                    }?.contains(tag.id) == true
                )
            }.toMutableList()
            // Having no selected tags and having every tag selected are treated alike. For
            // example, with three available tags all marked selected, the stored tag list is reset
            // to null, all three rows are unselected and only the all-tags row is selected. An
            // empty availableTags also makes this true, because all() on an empty list returns
            // true.
            var selectedAllTag =
                (forumFilter.a ?: emptyList()).map { it.id }.isEmpty() || tags.all { it.b }
            if (selectedAllTag) {
                userPref.d(
                    forumFilter.copy(a = null)
                )
                tags = vm.availableTags.map { s0(it, false) }.toMutableList()
            }
            val allTag = s0(ForumTag().asAllTag(), selectedAllTag)
            val tagItemAll = j(3, allTag, allTag, null)
            result.add(tagItemAll)
            tags.forEach {
                result.add(
                    j(1, it, it, null)
                )
            }
            result.add(
                j(0, 3, r0(""), null)
            )
            val headerTopic = j(0, 2, r0(vm.getString(h.topics)), null)
            result.add(headerTopic)
            val allTopic = b0()
            var topics = vm._topicPagination.f().toMutableList()
            // Starts true and is cleared only when a loaded topic's id equals the stored topic id,
            // so a stored id that is not on any loaded page still leaves the all-topics row
            // selected.
            var selectedAllTopic = true
            val topicItems = topics.map {
                val isSelect = it.c?.id == forumFilter.b
                if (isSelect) {
                    selectedAllTopic = false
                }
                j(2, it, t0(it, isSelect), null)
            }
            // Built after the topic loop so that its flag reflects the loop's result, yet it is
            // added to the list ahead of the topic rows.
            val allTopicData = allTopic.copy(c = TopicForum().asAllTopic())
            val topicItemAll = j(4, allTopicData, t0(allTopicData, selectedAllTopic), null)
            result.add(topicItemAll)
            result.addAll(topicItems)
            vm.filterItems.postValue(result)
        }
    }

    /**
     * Resets both the tag list and the topic id, then rebuilds the list.
     */
    fun clearFilter() {
        q.a(
            this,
            ai.dordevik.anurasdk.output.gk0.u<Unit> {
                userPref.d(
                    d(null, null)
                )
                this.a(Unit)
            },
            {
                buildFilterList(this@FilterDataForumVM)
            })
    }

    /**
     * Returns the u object without passing it to q.a, so the filter write and the rebuild happen
     * only when the caller runs it. Passing true stores null; passing false stores every available
     * tag.
     */
    fun selectAllTag(isSelect: Boolean) = ai.dordevik.anurasdk.output.gk0.u<Unit> {
        val forumFilter = userPref.a() ?: d(null, null)
        userPref.d(forumFilter.copy(a = if (isSelect) null else availableTags))
        buildFilterList(this@FilterDataForumVM)
        this.a(Unit)
    }

    /**
     * Passing false leaves the stored topic unchanged and only rebuilds the list.
     */
    fun selectAllTopic(isSelect: Boolean) = ai.dordevik.anurasdk.output.gk0.u<Unit> {
        val forumFilter = userPref.a() ?: d(null, null)
        if (isSelect) {
            userPref.d(forumFilter.copy(b = null))
        }
        buildFilterList(this@FilterDataForumVM)
        this.a(Unit)
    }

    /**
     * Toggles by id: a tag already in the stored list is removed, otherwise it is appended. A row
     * whose tag is null changes nothing but still triggers a rebuild.
     */
    fun updateTagSelect(tagItem: s0) {
        q.a(
            this,
            ai.dordevik.anurasdk.output.gk0.u<Unit> {
                tagItem.a?.let { selectedTag ->
                    val forumFilter = userPref.a() ?: d(null, null)
                    val tagId = selectedTag.id
                    if (forumFilter.a?.map { it.id }
                            ?.contains(tagId) == true) {
                        userPref.d(forumFilter.copy(a = forumFilter.a?.filter { tag ->
                            tag.id != tagId
                        }))
                    } else {
                        userPref.d(forumFilter.copy(a =
                            (forumFilter.a ?: emptyList()).toMutableList().also { list ->
                                list.add(selectedTag)
                            }))
                    }
                }
                this.a(Unit)
            },
            {
                buildFilterList(this@FilterDataForumVM)
            })
    }

    /**
     * A topic without an id clears the selection. Choosing the topic that is already stored also
     * clears it, and any other topic replaces it.
     */
    fun updateTopicSelect(topic: b0) {
        q.a(
            this,
            ai.dordevik.anurasdk.output.gk0.u<Unit> {
                val forumFilter = userPref.a() ?: d(null, null)
                val filterNew = if (topic.c?.id == null) {
                    forumFilter.copy(b = null)
                } else {
                    if (forumFilter.b == topic.c?.id) {
                        forumFilter.copy(b = null)
                    } else {
                        forumFilter.copy(b = topic.c?.id)
                    }
                }
                userPref.d(filterNew)
                this.a(Unit)
            },
            {
                buildFilterList(this@FilterDataForumVM)
            })
    }

    /**
     * Requests the next page from the pager, then rebuilds so that the new topics appear as rows.
     */
    fun loadMoreTopic() {
        q.a(
            this,
            ai.dordevik.anurasdk.output.gk0.u<List<b0>> {
                this.a(_topicPagination.loadMoreTopic())
            },
            {
                buildFilterList(this@FilterDataForumVM)
            })
    }
}
