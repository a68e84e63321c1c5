package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e
import com.evrovik.manaforum.screens.topic.SelectTagForumVM.Companion.refreshTagItems

// Loads the tags and selects the first one when nothing is selected yet.
internal class GetTagsFlow(private val vm: SelectTagForumVM) {

    suspend fun collect(collector: e) {
        vm.tags = vm.forumService.getTags(true)
        // An existing selection is kept across reloads. With no tags, the selection stays null.
        if (vm.selectedTag == null) {
            vm.selectedTag = vm.tags?.firstOrNull()
        }
        // The items are rebuilt after the selection is settled, so the marked tag matches
        // selectedTag.
        vm.refreshTagItems()
        collector.a(Unit)
    }
}
