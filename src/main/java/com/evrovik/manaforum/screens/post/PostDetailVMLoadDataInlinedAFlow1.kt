/*
 * Emits a single pair: the post fetched from the remote source for the view model's post id, and
 * the result of the pagination helper's load.
 */
package com.evrovik.manaforum.screens.post

import com.evrovik.localdatasource.DSSource
import ai.dordevik.anurasdk.output.flow.Emitter

private class PostDetailVMLoadDataInlinedAFlow1(
    private val viewModel: PostDetailVM
) {
    suspend operator fun invoke(collector: Emitter<Pair<Any?, Any?>>) {
        collector.emit(viewModel.postDS.getItem(DSSource.REMOTE, viewModel.postId).first to viewModel.paginationHelper().load())
    }
}
