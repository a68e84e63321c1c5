/*
 * Contract for realtime Remote Config listening and view-model-scoped change listeners.
 */
package com.galvoro.firebase.remoteconfig

import com.galvoro.viewmodel.IViewModelObserver

interface FirebaseRemoteConfigApp {
    fun listenRealtimeChanges()

    fun observerChange(viewModel: IViewModelObserver, listener: OnFRCChange)
}
