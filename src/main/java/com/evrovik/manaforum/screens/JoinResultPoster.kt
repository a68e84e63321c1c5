/*
 * Sends the given flag to postValue on the view model's modTopicLiveData.
 */
package com.evrovik.manaforum.screens

class JoinResultPoster(
    private val viewModel: ForumOnBoardingVM
) {
    suspend operator fun invoke(isMod: Boolean) {
        viewModel.modTopicLiveData.postValue(isMod)
    }
}
