/*
 * Renders one row of a lazy topic list by reading the item at the given index as a SocialTopic and
 * drawing it with HealthTopicWithBorder. onClickItem is passed straight through, while
 * onTopicAction is wrapped so it receives that row's topic.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.views.HealthTopicWithBorder

private class HealthTopicListItemContent(
    private val items: List<Any?>,
    private val onClickItem: (SocialTopic) -> Unit,
    private val onTopicAction: (SocialTopic) -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Any entry that is not a SocialTopic makes this cast throw ClassCastException.
        val topic = items[index] as SocialTopic
        // The with block supplies the LazyItemScope receiver that animateItem needs.
        val modifier = with(lazyItemScope) {
            Modifier
                .animateItem()
                .fillMaxWidth()
        }
        HealthTopicWithBorder(
            modifier,
            topic,
            onClickItem,
            { onTopicAction(topic) }
        )
    }
}
