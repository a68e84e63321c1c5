/*
 * Refreshes the view model's topic paging source through AbstractPaginationHelper and hands the
 * topic list it returns to the collector.
 */
package com.evrovik.manaforum.screens

import ai.dordevik.anurasdk.output.gk0.e
import com.evrovik.entities.forum.TopicForum
import com.galvoro.pagination.v3.AbstractPaginationHelper

class GetListTopicFlow(
    private val viewModel: ForumOnBoardingVM
) {
    suspend operator fun invoke(collector: e<List<TopicForum>>) {
        collector.a(AbstractPaginationHelper.refresh(viewModel._listTopicPaging))
    }
}
