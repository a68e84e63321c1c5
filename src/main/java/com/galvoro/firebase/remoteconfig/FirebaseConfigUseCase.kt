/*
 * Wraps the shared FirebaseRemoteConfig instance for coroutine callers and for realtime key
 * updates. fetch suspends until fetchAndActivate finishes, then returns the instance with its
 * values active, or throws the task's failure. registerKeyNeedToRefresh is separate from fetch: it
 * activates values whenever a watched key appears in an update.
 */
package com.galvoro.firebase.remoteconfig

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.galvoro.logger.appLogger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseConfigUseCase {

    suspend fun fetch() =
        suspendCancellableCoroutine<FirebaseRemoteConfig> { cont ->
            val instance = FirebaseRemoteConfig.getInstance()
            // Each listener checks isActive, so a callback that arrives after the coroutine was
            // cancelled or already resumed is ignored.
            instance.fetchAndActivate().addOnSuccessListener {
                if (cont.isActive)
                    cont.resume(instance)
            }.addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
                if (cont.isActive)
                    cont.resumeWithException(exception)
            }.addOnCanceledListener {
                if (cont.isActive)
                    // A cancelled task carries no exception, so the caller gets a generic
                    // IllegalStateException instead.
                    cont.resumeWithException(IllegalStateException("Something went wrong"))
            }

        }

    fun registerKeyNeedToRefresh(keys : List<String>) {
        val instance = FirebaseRemoteConfig.getInstance()
        instance.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                configUpdate.updatedKeys.forEach {
                    // activate runs once per matching key, so an update with two watched keys
                    // calls it twice; keys not in the list are skipped.
                    if(keys.contains(it))
                        instance.activate().addOnCompleteListener { task ->
                            appLogger.debug("FirebaseRemoteConfig updated key: $it. ${instance.getValue(it).asString()}")
                        }
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                appLogger.debug("FirebaseRemoteConfig error: ${error.message}")
            }
        })
    }
}
