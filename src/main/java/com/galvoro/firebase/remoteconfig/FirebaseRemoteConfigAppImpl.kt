/*
 * Starts a realtime Remote Config listener and passes activated updates to OnFRCChange listeners
 * registered through observerChange. Each listener is bound to a view model through
 * ListenerViewModelObserver and kept in one shared LinkedHashSet. That set is the only state, and
 * it is locked both when a listener is added and while listeners are notified.
 */
package com.galvoro.firebase.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.galvoro.logger.appLogger
import com.galvoro.viewmodel.IViewModelObserver
import com.galvoro.viewmodel.ListenerViewModelObserver
import java.util.LinkedHashSet
import javax.inject.Inject

class FirebaseRemoteConfigAppImpl @Inject constructor() : FirebaseRemoteConfigApp {
    /**
     * Insertion-ordered, so listeners are notified in the order they were added, and adding the
     * same listener again has no effect.
     */
    private val listenerSet = LinkedHashSet<OnFRCChange>()
    override fun listenRealtimeChanges() {
        val frcInstance = FirebaseRemoteConfig.getInstance()
        frcInstance.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                appLogger.debug(configUpdate.toString())
                frcInstance.activate().addOnSuccessListener { updated ->
                    if (updated) {
                        synchronized(listenerSet) {
                            listenerSet.forEach {
                                it.onFrcKeysChange(
                                    frcInstance,
                                    configUpdate.updatedKeys
                                )
                            }
                        }
                    }
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                appLogger.error("", error)
            }
        })

    }

    override fun observerChange(viewModel: IViewModelObserver, listener: OnFRCChange) {
        synchronized(listenerSet) {
            viewModel.addViewModelObserver(
                ListenerViewModelObserver(
                    listener,
                    listenerSet
                )
            )

            listenerSet.add(listener)
        }

    }
}
