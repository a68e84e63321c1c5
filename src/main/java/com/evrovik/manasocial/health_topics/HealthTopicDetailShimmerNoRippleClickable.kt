/*
 * Click callback with two members, invoke and onClick, both of which do nothing.
 */
package com.evrovik.manasocial.health_topics

private class HealthTopicDetailShimmerNoRippleClickable : Function0<Unit> {
    override fun invoke() {}

    fun onClick() {}
}
