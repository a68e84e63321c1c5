/*
 * Ignores the loaded list and rebinds whatever post the post live data currently holds.
 */
package com.evrovik.manaforum.screens.post

private class PostDetailVMLoadMore1(
    private val viewModel: PostDetailVM
) {
    suspend operator fun invoke(list: List<Any>) {
        viewModel.bindPost(viewModel.postLiveData.value)
    }
}
