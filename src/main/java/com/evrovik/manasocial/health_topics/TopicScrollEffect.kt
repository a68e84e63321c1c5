/*
 * Runs two animations in order: the list scroll to the first item starts only after the toolbar
 * expand call returns.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.lazy.LazyListState
import me.onebone.toolbar.CollapsingToolbarScaffoldState

internal suspend fun topicScrollEffect(
    state: CollapsingToolbarScaffoldState,
    listState: LazyListState
) {
    state.toolbarState.expand(250)
    listState.animateScrollToItem(0)
}
