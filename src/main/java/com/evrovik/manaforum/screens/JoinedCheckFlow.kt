/*
 * Hands the Boolean from forumService.isModInTopic() to the collector; SubmitJoinTopicsMapper
 * builds this class after a join.
 */
package com.evrovik.manaforum.screens

import ai.dordevik.anurasdk.output.gk0.e

class JoinedCheckFlow(
    private val viewModel: ForumOnBoardingVM
) {
    suspend operator fun invoke(collector: e<Boolean>) {
        collector.a(viewModel.forumService.isModInTopic())
    }
}
