/*
 * Delegates the IFirebaseDataCenter contract to the implementation injected under the name
 * "direct". Each overridden method passes its arguments to that instance and returns its result
 * unchanged, keeping no state or logic of its own.
 */
package com.galvoro.evrovik.data.firebase

import android.content.Context

import com.galvoro.firebase.remoteconfig.OnFRCChange
import com.galvoro.viewmodel.IViewModelObserver

import javax.inject.Inject
import javax.inject.Named

class FirebaseDataCenterWithCache @Inject constructor(
    @Named("direct") private val impl: IFirebaseDataCenter,
    private val context: Context
): IFirebaseDataCenter {
    @Deprecated("should use fetchKeyV2")
    override suspend fun <T> fetchKey(key: FirebaseKey<T>): T? {
        return impl.fetchKey(key)

    }

    /**
     * getForceUpdateConfig is not overridden, so its interface default calls this method, which
     * reaches impl.fetchKeyV2 with ForceUpdate.
     */
    override suspend fun <T> fetchKeyV2(key: FirebaseKey<T>): T? {
        return impl.fetchKeyV2(key)
    }

    override fun homeLayoutConfig() = impl.homeLayoutConfig()

    override fun aiChatWidgetConfig() = impl.aiChatWidgetConfig()

    override fun listenRealtimeChanges() {
        return impl.listenRealtimeChanges()
    }

    override fun observerChange(viewModel: IViewModelObserver, listener: OnFRCChange) {
        return impl.observerChange(viewModel, listener)
    }

}
