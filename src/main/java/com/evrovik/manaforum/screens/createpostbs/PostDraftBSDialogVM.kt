/*
 * Deletes a post through the forum service, then republishes the remaining posts as list items.
 * When the deletion flow completes, deletePost removes the post from posts and calls buildUI.
 * buildUI maps each post to a PostItem and publishes the list to postsLiveData.
 */
package com.evrovik.manaforum.screens.createpostbs

import ai.dordevik.anurasdk.output.items.PostItem
import com.galvoro.core.util.SchedulersFacade
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrovik.api.service.ForumService
import com.evrovik.entities.forum.PostInTopic
import com.galvoro.core.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class PostDraftBSDialogVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val forumService: ForumService
) : BaseViewModel(schedulersFacade, application) {

    val postsLiveData = MutableLiveData<List<PostItem>?>()

    var posts: List<PostInTopic>? = null

    fun deletePost(post: PostInTopic) {
        launchFlow(aFlow { forumService.deletePost(post.id) }) {
            viewModelScope.launch {
                // minus drops only the first element equal to post; a null posts stays null, so
                // null is published.
                posts = posts?.minus(post)

                buildUI()
            }
        }
    }

    // Maps the current posts to list items and publishes them
    private fun buildUI() {
        launchFlow(aFlow {
            val postInTopics =
                posts?.map { postInTopic ->
                    PostItem(0, postInTopic, postInTopic, null)
                }
            // postValue can be called from any thread.
            postsLiveData.postValue(postInTopics)
        })
    }
}
