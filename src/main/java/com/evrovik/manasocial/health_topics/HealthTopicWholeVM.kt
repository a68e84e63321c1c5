/*
 * Holds the topic picker's state. getAllTopics fetches every topic and pre-selects the subscribed
 * ones, onSearch filters by name after a 300 ms debounce, and toggleInterestTopic flips one
 * selection. Each of them rebuilds topicDisplay, whose copies take isSubscribed from the local
 * selection rather than from the server.
 */
package com.evrovik.manasocial.health_topics

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.Debounce
import co.velvezo.coroutines.debounce
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.core.mvvm.Status
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class HealthTopicWholeVM@Inject constructor(
    application: Application,
    private val socialService: SocialService,
    internal val actionCenter: SocialActionCenter
): BaseViewModel(application) {
    private var allTopics: List<SocialTopic> = listOf()
    /**
     * Selected topics keyed by id, kept in insertion order; topics that share an id, including a
     * null id, occupy a single entry.
     */
    internal val topicInterested = linkedMapOf<String?, SocialTopic>()
    private val _topicDisplay = MutableStateFlow(listOf<SocialTopic>())
    internal val topicDisplay: StateFlow<List<SocialTopic>> = _topicDisplay.asStateFlow()
    private val _loadingTopic = MutableStateFlow(Status.LOADING)
    internal val loadingTopic: StateFlow<Status> = _loadingTopic.asStateFlow()

    /**
     * Runs through execute with _loadingTopic attached for progress; putAll adds to any earlier
     * selection instead of replacing it.
     */
    fun getAllTopics(): Job = execute(flow {
        allTopics = socialService.getAllTopics().data
        // Topics the viewer already follows start out as selected
        topicInterested.putAll(allTopics.filter { it.viewer?.isSubscribed == true }.associateBy { it.id })
        buildTopicDisplay()
        emit(Unit)
    }.attachLoading(_loadingTopic))

    fun onSearch(query: String) {
        searchDebounce(query)
    }

    private val searchDebounce: Debounce<String> = debounce<String>(300L, viewModelScope) {
        buildTopicDisplay(it)
    }

    /**
     * The default takes lastValue from the debouncer, so a toggle redraws under the current search
     * instead of clearing it.
     */
    private fun buildTopicDisplay(query: String? = searchDebounce.lastValue()) {
        val clName = query?.trim() ?: ""
        _topicDisplay.tryEmit(allTopics
            .filter {
                // Case-insensitive match on the trimmed query, e.g. "  Sleep " matches "sleep
                // apnea"; an empty query keeps every topic with a non-null name.
                it.name?.contains(clName, true) == true
            }
            .map {
                // A topic whose viewer is null stays null here and so shows no selection.
                it.copy(viewer = it.viewer?.copy(isSubscribed = hasInterestedTopic(it)))
            })
    }

    /**
     * Returns a new list in the order the topics were first selected.
     */
    fun getTopicInterested(): List<SocialTopic> = topicInterested.values.toMutableList()

    fun hasInterestedTopic(socialTopic: SocialTopic) = topicInterested.containsKey(socialTopic.id)

    fun toggleInterestTopic(socialTopic: SocialTopic) {
        if (hasInterestedTopic(socialTopic))
            topicInterested.remove(socialTopic.id)
        else
            topicInterested[socialTopic.id] = socialTopic
        buildTopicDisplay()
    }
}
