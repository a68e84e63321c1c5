/*
 * Shows the localized pin_post_to_news string as a message and ignores its Unit argument.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.res.ForumStrings

private class PostDetailVMPinAPostToNews2(
    private val viewModel: PostDetailVM
) {
    suspend operator fun invoke(a: Unit) {
        val successMessage = viewModel.context().getString(ForumStrings.pin_post_to_news)
        viewModel.showMessage(successMessage)
    }
}
