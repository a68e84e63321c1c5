/*
 * Keeps separate listener sets for messages, presence events and status updates, and passes each
 * incoming PubNub callback to every listener in the matching set. Listeners join directly or
 * through an observe method that also gives the listener and its set to a lifecycle or view-model
 * observer. Every method here locks the set it touches, so a dispatch and a registration on the
 * same set never interleave.
 */
package com.galvoro.chatv2.pubsub

import androidx.lifecycle.LifecycleOwner
import com.galvoro.core.lifecycle.ListenerStartLifecycleObserver
import com.galvoro.core.mvvm.IViewModel
import com.galvoro.viewmodel.IViewModelObserver
import com.galvoro.viewmodel.ListenerViewModelObserver
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult

class PubsubListenerManager {
    /**
     * This is exposed as a plain field for Java callers. LinkedHashSet keeps registration order,
     * so dispatch reaches listeners in the order they were added, and adding an equal listener
     * twice leaves a single entry.
     */
    @JvmField
    val msgSet: MutableSet<OnMessageListener> = LinkedHashSet()

    @JvmField
    val presenceSet: MutableSet<OnPresenceListener> = LinkedHashSet()

    /**
     * Of the methods here, only observeStatus adds to this set.
     */
    @JvmField
    val statusSet: MutableSet<OnStatusListener> = LinkedHashSet()

    fun addMessageListener(onMessageListener: OnMessageListener) {
        synchronized(msgSet) {
            msgSet.add(onMessageListener)
        }
    }

    fun addPresenceObserver(onPresenceListener: OnPresenceListener) {
        synchronized(presenceSet) {
            presenceSet.add(onPresenceListener)
        }
    }

    internal fun dispatchMessages(pubnub: PubNub, message: PNMessageResult) {
        synchronized(msgSet) {
            // Listeners run on the caller's thread while the lock is held, so a registration from
            // another thread waits until every listener has returned.
            msgSet.forEach {
                it.onMessage(pubnub, message)
            }
        }
    }

    internal fun dispatchPresence(pubnub: PubNub, presence: PNPresenceEventResult) {
        synchronized(presenceSet) {
            for (element in presenceSet) {
                element.onPresence(pubnub, presence)
            }
        }
    }

    internal fun dispatchStatus(pubnub: PubNub, status: PNStatus) {
        synchronized(statusSet) {
            for (element in statusSet) {
                element.onStatus(pubnub, status)
            }
        }
    }

    // Registers the listener and ties its membership in the set to the owner's lifecycle
    fun observeMessage(lifeCycle: LifecycleOwner, onMessageListener: OnMessageListener) {
        synchronized(msgSet) {
            // Both steps run under one lock, so a dispatch on another thread sees either neither
            // step or both.
            lifeCycle.lifecycle.addObserver(ListenerStartLifecycleObserver(onMessageListener, msgSet))
            msgSet.add(onMessageListener)
        }
    }

    fun observePresence(lifeCycle: LifecycleOwner, onPresenceListener: OnPresenceListener) {
        synchronized(presenceSet) {
            lifeCycle.lifecycle.addObserver(ListenerStartLifecycleObserver(onPresenceListener, presenceSet))
            presenceSet.add(onPresenceListener)
        }
    }

    fun observeStatus(lifeCycle: LifecycleOwner, onStatusListener: OnStatusListener) {
        synchronized(statusSet) {
            lifeCycle.lifecycle.addObserver(ListenerStartLifecycleObserver(onStatusListener, statusSet))
            statusSet.add(onStatusListener)
        }
    }

    fun removePresenceObserver(onPresenceListener: OnPresenceListener) {
        synchronized(presenceSet) {
            presenceSet.remove(onPresenceListener)
        }
    }

    fun observeMessage(viewModel: IViewModelObserver, onMessageListener: OnMessageListener) {
        synchronized(msgSet) {
            viewModel.addViewModelObserver(ListenerViewModelObserver(onMessageListener, msgSet))
            msgSet.add(onMessageListener)
        }
    }

    fun observePresence(viewModel: IViewModel, onPresenceListener: OnPresenceListener) {
        synchronized(presenceSet) {
            viewModel.addViewModelObserver(ListenerViewModelObserver(onPresenceListener, presenceSet))
            presenceSet.add(onPresenceListener)
        }
    }
}
