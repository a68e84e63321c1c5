/*
 * Shows the localized you_pin_post_to_topic string as a message and ignores its Unit argument.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.res.ForumStrings

private class PostDetailVMPinAPostToTopic2(
    private val viewModel: PostDetailVM
) {
    suspend operator fun invoke(a: Unit) {
        val successMessage = viewModel.context().getString(ForumStrings.you_pin_post_to_topic)
        viewModel.showMessage(successMessage)
    }
}
