/*
 * Holds the state of a forum tag picker: the tag list, the selected tag and a post.
 * refreshTagItems maps each tag to an item, flags the item whose tag id matches the selected tag's
 * id, and posts the result to tagsLiveData.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.aw.s0
import com.galvoro.core.util.SchedulersFacade
import ai.dordevik.anurasdk.output.g10.w
import ai.dordevik.anurasdk.output.q10.j
import android.app.Application
import com.evrovik.entities.forum.ForumTag
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.manaforum.mvvm.SwipeViewModel
import com.evrovik.manaforum.service.ForumUseCase

class SelectTagForumVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val forumService: ForumUseCase
) : SwipeViewModel(schedulersFacade, application) {

    var selectedTag: ForumTag? = null

    val tagsLiveData = w<List<j<*>>>()

    var topicPost: PostInTopic? = null

    var tags: List<ForumTag>? = null

    companion object {
        // Rebuilds the tag items, marking the currently selected tag.
        fun SelectTagForumVM.refreshTagItems() {
            // When tags is null, items is null too, and that null is what gets posted.
            val items = tags?.map { f ->
                val isSelected = f.id == selectedTag?.id
                val s = s0(f, isSelected)
                j(0, s, s, null)
            }
            tagsLiveData.postValue(items)
        }
    }
}
