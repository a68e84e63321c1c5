/*
 * Renders one health topic row in a lazy list and reports a click as a HealthTopic event carrying
 * that topic.
 */
package com.evrovik.manasocial.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evrovik.entities.manasocial.SocialTopic

class HealthTopicItem(private val onClick: (EndMenuClickEvent) -> Unit) {
    @Composable
    operator fun invoke(menuSection: LazyItemScope, topic: SocialTopic) {
        // animateItem is a LazyItemScope member, so the scope has to be the receiver here.
        with(menuSection) {
            // A topic without an icon passes null as the icon path.
            ItemHealthTopic(Modifier.animateItem().padding(horizontal = 12.dp), icon = topic.icon?.originalPath, text = topic.name, { onClick(EndMenuClickEvent.HealthTopic(topic)) })
        }
    }
}
