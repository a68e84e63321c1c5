/*
 * Rebinds the view model to the post it receives and changes no other state.
 */
package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic

private class PostDetailVMRemoveComment2(
    private val viewModel: PostDetailVM
) {
    suspend operator fun invoke(a: PostInTopic) {
        viewModel.bindPost(a)
    }
}
