/*
 * Zero-argument action that asks the fragment's view model to clear media.
 */
package com.evrovik.manasocial.create_posts

internal class ClearMediaAction(
    private val fragment: CreatePostFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clearMedia()
    }
}
