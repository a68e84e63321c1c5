/*
 * Ignores the join response body and returns a u built from a new JoinedCheckFlow's invoke
 * reference.
 */
package com.evrovik.manaforum.screens

import ai.dordevik.anurasdk.output.gk0.u
import okhttp3.ResponseBody

class SubmitJoinTopicsMapper(
    private val viewModel: ForumOnBoardingVM
) {
    suspend operator fun invoke(body: ResponseBody): u<Boolean> {
        return u(JoinedCheckFlow(viewModel)::invoke)
    }
}
