package com.galvoro.alert.fcm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.firebase.messaging.RemoteMessage
import com.galvoro.core.lifecycle.ListenerResumeLifecycleObserver
import com.galvoro.core.mvvm.IViewModel
import com.galvoro.viewmodel.ListenerViewModelObserver

class FcmListenerManager {
    /**
     * A linked set dispatches in registration order and ignores a listener added twice.
     */
    val listenerSet = linkedSetOf<Callback<RemoteMessage>>()

    fun dispatchListeners(remoteMessage: RemoteMessage) {
        listenerSet.forEach {
            it.onCallback(remoteMessage)
        }
    }

    fun observeNotification(viewModel: IViewModel, listener: Callback<RemoteMessage>) {
        val newObserver = ListenerViewModelObserver(listener, listenerSet)
        viewModel.addViewModelObserver(newObserver)
        listenerSet.add(listener)
    }

    /**
     * The listener is not added to the set here, unlike observeNotification; the set is passed to
     * the lifecycle observer instead.
     */
    fun observeResumeNotification(lifeCycleOwner: LifecycleOwner, listener: Callback<RemoteMessage>) {
        val newObserver: LifecycleObserver = ListenerResumeLifecycleObserver(listener, listenerSet)
        lifeCycleOwner.lifecycle.addObserver(newObserver)
    }
}
