/*
 * Maps health-topic events to UI actions while the lifecycle is at least STARTED. Toolbar expand
 * or collapse and scroll-to-top run as coroutines in the caller's scope, and topic events are only
 * printed.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldState

suspend fun collectLatestEvent(
    lifecycle: Lifecycle,
    flow: SharedFlow<HealthTopicEvent>,
    scope: CoroutineScope,
    state: CollapsingToolbarScaffoldState,
    listState: LazyListState,
) {
    // Collection stops below STARTED and restarts on return; the call suspends until the lifecycle
    // is destroyed.
    lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        launch {
            // collectLatest cancels handling of an earlier event when a newer one arrives, but
            // animations already launched in scope keep running.
            flow.collectLatest { event ->
                when (event) {
                    HealthTopicEvent.ExpandToolbar -> {
                        scope.launch { state.toolbarState.expand(800) }
                    }

                    HealthTopicEvent.CollapseToolbar -> {
                        scope.launch { state.toolbarState.collapse(800) }
                    }

                    is HealthTopicEvent.GetHealthTopics -> {
                     println(event.healthTopic)
                    }

                    is HealthTopicEvent.GoToHealthTopicDetail -> {
                    println(event.healthTopic)
                    }

                    HealthTopicEvent.ScrollToTop -> {
                        scope.launch { listState.animateScrollToItem(0) }
                    }
                }
            }
        }
    }
}
