/*
 * Keeps a health-topic screen in step with shared subscription events, delegating loading,
 * display, search and reload to a HealthTopicWholeVM. Subscription events from the action center
 * are forwarded to that delegate. Toggling a topic publishes the changed topic before calling the
 * social service. provideWholeVM must run before the other members are used, since the delegate is
 * lateinit.
 */
package com.evrovik.manasocial.health_topics

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.main.EventChanged
import com.evrovik.manasocial.ui_model.toggleSubscribe
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.core.mvvm.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class HealthTopicVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
    private val actionCenter: SocialActionCenter,
) : BaseViewModel(application) {

    private lateinit var wholeVM: HealthTopicWholeVM

    init {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // The collection lasts as long as viewModelScope, so events keep being handled
                // until the view model is cleared.
                actionCenter.eventChanged.collectLatest(::handleEvent)
            }
        }
    }

    fun getAllTopics() {
        wholeVM.getAllTopics()
    }

    /**
     * Only SubscribeTopicEvent is acted on, and every other event type is dropped.
     */
    private fun handleEvent(eventChanged: EventChanged) {
        if (eventChanged is EventChanged.SubscribeTopicEvent) {
            wholeVM.toggleInterestTopic(socialTopic = eventChanged.topic)
        }
    }

    internal val loadingTopic: StateFlow<Status> get() = wholeVM.loadingTopic
    internal val topicDisplay: StateFlow<List<SocialTopic>> get() = wholeVM.topicDisplay


    fun hasInterestedTopic(socialTopic: SocialTopic) =
        wholeVM.hasInterestedTopic(socialTopic)

    /**
     * The event carries the already toggled topic, so collectors, including this view model's own,
     * are sent the new state before the service request is made.
     */
    fun toggleInterestTopic(socialTopic: SocialTopic) = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            val newTopic = socialTopic.toggleSubscribe()
            actionCenter.sendEvent(EventChanged.SubscribeTopicEvent(newTopic))
            // For example, a subscribed topic toggles to isSubscribed false, so
            // unSubscribeTopic(id) is called, while an unsubscribed topic leads to
            // subscribeTopic(id).
            if (!newTopic.isSubscribed)
                socialService.unSubscribeTopic(newTopic.id)
            else socialService.subscribeTopic(newTopic.id)
        }
    }

    fun reload() = wholeVM.getAllTopics()

    fun onSearch(query: String) {
        wholeVM.onSearch(query)
    }

    fun provideWholeVM(vm: HealthTopicWholeVM) {
        wholeVM = vm
    }

}
