/*
 * Calls isModInTopic on the view model's forum service and hands that Boolean to the collector's
 * a.
 */
package com.evrovik.manaforum.screens

import ai.dordevik.anurasdk.output.gk0.e

class CheckModTopicFlow(
    private val viewModel: ForumOnBoardingVM
) {
    suspend operator fun invoke(collector: e<Boolean>) {
        collector.a(viewModel.forumService.isModInTopic())
    }
}
