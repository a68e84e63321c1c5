/*
 * Posts the given flag to modTopicLiveData in the same way as JoinResultPoster.
 */
package com.evrovik.manaforum.screens

class ModTopicPoster(
    private val viewModel: ForumOnBoardingVM
) {
    suspend operator fun invoke(isMod: Boolean) {
        viewModel.modTopicLiveData.postValue(isMod)
    }
}
