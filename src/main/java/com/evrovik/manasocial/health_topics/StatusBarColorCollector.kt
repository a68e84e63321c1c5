/*
 * Forwards each emitted Boolean to the fragment's changeStatusBarColor, so a flow drives the
 * status bar colour.
 */
package com.evrovik.manasocial.health_topics

import kotlinx.coroutines.flow.FlowCollector

internal class StatusBarColorCollector(
    private val fragment: HealthTopicDetailFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.changeStatusBarColor(value)
    }
}
