package com.evrovik.manasocial.health_topics

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Reports each distinct change of the collapsed-toolbar alpha to the fragment. */
internal suspend fun topicAlphaEffect(alpha: State<Float>, fragment: HealthTopicDetailFragment) {
    // Only crossing 1f matters, so status bar colors change once per collapse or expand, not every
    // frame.
    snapshotFlow { alpha.value }
        .map { it >= 1f }
        .distinctUntilChanged()
        .collect { collapsed -> applyTopicStatusBarColors(collapsed, fragment) }
}
