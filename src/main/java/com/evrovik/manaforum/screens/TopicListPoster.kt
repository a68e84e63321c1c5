/*
 * Passes the given topic list to postValue on the view model's topicListLiveData.
 */
package com.evrovik.manaforum.screens

import com.evrovik.entities.forum.TopicForum

class TopicListPoster(
    private val viewModel: ForumOnBoardingVM
) {
    suspend operator fun invoke(topicList: List<TopicForum>) {
        viewModel.topicListLiveData.postValue(topicList)
    }
}
