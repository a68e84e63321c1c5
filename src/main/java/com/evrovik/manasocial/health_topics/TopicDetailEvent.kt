/*
 * Defines one-off events for a topic detail screen; ScrollTop is the only one.
 */
package com.evrovik.manasocial.health_topics

sealed class TopicDetailEvent {
    data object ScrollTop : TopicDetailEvent()
}
