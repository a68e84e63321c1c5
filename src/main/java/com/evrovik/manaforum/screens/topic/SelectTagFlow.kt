/*
 * Marks the given tag as selected on the view model, rebuilds the tag items, then emits Unit to
 * the collector.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e
import com.evrovik.entities.forum.ForumTag
import com.evrovik.manaforum.screens.topic.SelectTagForumVM.Companion.refreshTagItems

internal class SelectTagFlow(
    private val vm: SelectTagForumVM,
    private val tag: ForumTag
) {

    suspend fun collect(collector: e) {
        vm.selectedTag = tag
        vm.refreshTagItems()
        collector.a(Unit)
    }
}
