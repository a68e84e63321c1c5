/*
 * Wraps the fragment's changeInterested call as a no-argument function value.
 */
package com.evrovik.manasocial.health_topics

internal class ChangeInterestedAction(
    private val fragment: HealthTopicDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.changeInterested()
    }
}
