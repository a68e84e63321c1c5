/*
 * Sends the body given at construction to the forum service's joinListTopics and hands the
 * ResponseBody it returns to the collector.
 */
package com.evrovik.manaforum.screens

import ai.dordevik.anurasdk.output.bu.b
import ai.dordevik.anurasdk.output.gk0.e
import okhttp3.ResponseBody

class SubmitJoinTopicsFlow(
    private val viewModel: ForumOnBoardingVM,
    private val body: b
) {
    suspend operator fun invoke(collector: e<ResponseBody>) {
        collector.a(viewModel.forumService.service.joinListTopics(body))
    }
}
