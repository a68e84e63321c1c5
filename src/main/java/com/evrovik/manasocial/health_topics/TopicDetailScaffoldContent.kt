/*
 * Draws the toolbar area of the topic detail screen, with an expanded app bar scrolled in parallax
 * and a collapsed toolbar. Topic, sort and loading status are collected from the fragment's view
 * model on each composition. A derived collapse progress drives both the collapsed toolbar and a
 * one-time effect that updates the status bar colours through the fragment.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manasocial.SocialTopic
import com.galvoro.compose.safeTopPaddingDp
import com.galvoro.core.mvvm.Status
import kotlin.jvm.functions.Function3
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope

internal class TopicDetailScaffoldContent(
    private val fragment: HealthTopicDetailFragment,
    private val state: CollapsingToolbarScaffoldState
) :
    Function3<CollapsingToolbarScope, Composer, Int, Unit> {

    companion object {
        fun topicOf(state: State<SocialTopic?>) = state.value

        fun sortOf(state: State<PostSortEnum?>) = state.value

        fun statusOf(state: State<Status>): Status = state.value

        /**
         * Scales collapse by three and caps it at 1. For example, toolbar progress 0.8 gives
         * (0.2)*3 = 0.6, and progress 0.5 gives 1.5, capped to 1. So the result is fully collapsed
         * once progress is at or below about two thirds.
         */
        private fun progressFraction(state: CollapsingToolbarScaffoldState): Float =
            minOf(1f, (1 - state.toolbarState.progress) * 3)
    }

    @Composable
    override fun invoke(p1: CollapsingToolbarScope, p2: Composer, p3: Int) {
        val viewModel = fragment.viewModel
        val topic = viewModel.topic.collectAsStateWithLifecycle()
        val postSort = viewModel.sort.collectAsStateWithLifecycle()
        val status = viewModel.loadingState.collectAsStateWithLifecycle()
        p1.apply {
            HealthTopicDetailAppbarExpanded(
                modifier = Modifier
                    .padding(top = safeTopPaddingDp())
                    .fillMaxWidth()
                    .parallax(1f),
                topic = topicOf(topic),
                loading = statusOf(status).isLoading,
                sort = sortOf(postSort),
                onBack = fragment::onBack,
                onAvatarClick = fragment::onEditClick
            )
            // derivedStateOf makes readers recompose only when the capped fraction changes, not on
            // every toolbar progress tick.
            val progress = remember { derivedStateOf { progressFraction(state) } }
            fragment.CollapsedToolbar(
                progress.value,
                topicOf(topic),
                loading = statusOf(status).isLoading
            )
            // Keyed on Unit, this runs once while the composable stays in composition. It keeps
            // collecting the same progress state and reports when the fraction crosses 1.
            LaunchedEffect(Unit) { topicAlphaEffect(progress, fragment) }
        }
    }
}
