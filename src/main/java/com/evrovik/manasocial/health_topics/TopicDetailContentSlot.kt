/*
 * Supplies the body slot of the collapsing toolbar scaffold as a hand-written composable lambda
 * object, which draws the topic's paginated post list with the fragment's view model, playback
 * state and post click handler.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * Progress is a plain Float fixed at construction, so a new progress value needs a new slot
 * instance.
 */
private class TopicDetailContentSlot(
    private val fragment: HealthTopicDetailFragment,
    private val progress: Float,
    private val listState: LazyListState
) : Function3<CollapsingToolbarScaffoldScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: CollapsingToolbarScaffoldScope, p2: Composer, p3: Int) {
        // Bottom padding is on only once progress reaches 1. The click handler is remembered per
        // fragment, so recomposition keeps passing the same reference.
        HealthTopicDetailContent(
            viewModel = fragment.viewModel.paginationController,
            modifier = Modifier.fillMaxSize(),
            listState = listState,
            bottomPadding = progress >= 1f,
            player = fragment.viewModel.playingState,
            onClick = remember(fragment) { TopicPostClickReference(fragment) }
        )
    }

}
