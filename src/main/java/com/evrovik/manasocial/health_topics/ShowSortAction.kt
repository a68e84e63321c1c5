/*
 * Wraps the fragment's showSort call as a no-argument function value.
 */
package com.evrovik.manasocial.health_topics

internal class ShowSortAction(
    private val fragment: HealthTopicDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showSort()
    }
}
