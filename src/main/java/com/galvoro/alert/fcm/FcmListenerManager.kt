package com.galvoro.alert.fcm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.firebase.messaging.FirebaseMessaging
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

    /**
     * The flag and market of the last subscription that setEnable turned on; false to null before
     * any. It is held in memory only.
     */
    private var recentMarketInfo: Pair<Boolean, String?> = false to null

    fun getRecentMarketInfo(): Pair<Boolean, String?> = recentMarketInfo

    /**
     * Subscribes this device to the market's FCM topic when enable is true, else unsubscribes it.
     * The flag is kept as given and handed back by getRecentMarketInfo.
     */
    fun setEnable(flag: Boolean, market: String?, enable: Boolean) {
        if (market.isNullOrEmpty()) return
        val messaging = FirebaseMessaging.getInstance()
        if (enable) {
            messaging.subscribeToTopic(market)
            recentMarketInfo = flag to market
        } else {
            messaging.unsubscribeFromTopic(market)
            if (recentMarketInfo.second == market) recentMarketInfo = false to null
        }
    }
}
