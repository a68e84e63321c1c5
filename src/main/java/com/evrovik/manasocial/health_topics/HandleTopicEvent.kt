/*
 * Turns a ScrollTop topic event into a scroll-to-top animation and ignores every other event; the
 * animation is launched in scope, so this returns without waiting for it.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldState

private suspend fun handleTopicEvent(
    event: TopicDetailEvent,
    scope: CoroutineScope,
    state: CollapsingToolbarScaffoldState,
    listState: LazyListState
) {
    if (event is TopicDetailEvent.ScrollTop) {
        scope.launch {
            topicScrollEffect(
                state,
                listState
            )
        }
    }
}
