/*
 * Reads the post from the first element of the loaded pair and fetches the current profile. It
 * stores the profile and forum on the view model, publishes the post, profile and moderator flag,
 * then rebinds the post.
 */
package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic

private class PostDetailVMLoadData2(
    private val viewModel: PostDetailVM
) {
    suspend operator fun invoke(result: Pair<Any?, Any?>) {
        result.let { f ->
            val topic = f.first as PostInTopic?
            val profile = viewModel.userProfileDS.getProfile()
            val forum = topic?.topicForum
            // A missing profile counts as not a moderator.
            val isModerator = profile?.isModerator ?: false

            viewModel.currentProfile = profile
            viewModel.currentForum = forum
            viewModel.isModeratorLive.postValue(isModerator)
            viewModel.postLiveData.postValue(topic)
            viewModel.profileLiveData.postValue(profile)

            viewModel.bindPost(topic)
        }
    }
}
