/*
 * Resolves a typed config value for a FirebaseKey by trying several sources in turn: remote config
 * with a 5-second timeout, then an unexpired preference cache, then a hosting config fetched
 * through ConfigService and written to that cache, and finally a local file. fetchKeyV2 ends each
 * step by throwing ExistedValueException, and its catch block turns that into the result. If the
 * result is still null, the finally block reads the local file. The class also returns two
 * Firestore document references and delegates FirebaseRemoteConfigApp to the injected instance.
 */
package com.galvoro.evrovik.data.firebase

import android.content.Context

import com.galvoro.core.util.exception.TimeoutJobException
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import com.galvoro.firebase.remoteconfig.FirebaseRemoteConfigApp
import com.galvoro.json.toJsonString
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.remote.ConfigService
import com.google.firebase.firestore.FirebaseFirestore

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class FirebaseDataCenter @Inject constructor(
    private val firebaseConfigUseCase: FirebaseConfigUseCase,
    private val configService: ConfigService,
    private val evroVikPreference: EvroVikPreference,
    private val context: Context,
    private val frcApp: FirebaseRemoteConfigApp
) : FirebaseRemoteConfigApp by frcApp, IFirebaseDataCenter {

    @Deprecated("should use fetchKeyV2")
    override suspend fun <T> fetchKey(key: FirebaseKey<T>): T? {
        // Returns null after 5000 ms instead of throwing a timeout.
        val firebaseConfig = withTimeoutOrNull(5000) {
            firebaseConfigUseCase.fetch()
        }
        val remoteConfig = firebaseConfig?.let { key.getRemoteValue(it) }
        // If the fetch timed out or the key has no remote value, an empty string is passed to
        // convert2Object.
        val json = remoteConfig ?: ""
        return key.convert2Object(json)
    }

    override fun homeLayoutConfig() =
        FirebaseFirestore.getInstance().collection(FBConst.LAYOUT_CONFIG.value).document(FBConst.HOME_UI.value)

    override fun aiChatWidgetConfig() =
        FirebaseFirestore.getInstance().collection(FBConst.LAYOUT_CONFIG.value).document(FBConst.ENABLE_AI_CHAT.value)

    override suspend fun <T> fetchKeyV2(key: FirebaseKey<T>): T? {
        var result: T? = null
        try {
            // first time, fetch from remote config
            val firebaseConfig = withTimeoutOrNull(5000) {
                firebaseConfigUseCase.fetch()
            }
            // A completed fetch ends the chain even if conversion gives null; in that case the
            // finally block still tries the local file.
            if (firebaseConfig != null) {
                throw ExistedValueException(
                    value = key.convert2Object(key.getRemoteValue(firebaseConfig))
                )
            }
            // second time, fetch from cache
            appLogger.error("get Firebase key timeout", TimeoutJobException("key=${key.key}"))
            // Reached only after a timeout; if the cache is missing or expired, the hosting config
            // is tried next.
            evroVikPreference.getFirebaseCache(key.key)?.let { cache ->
                if (!cache.isExpired()) {
                    val json = cache.jsonString
                    throw ExistedValueException(
                        value = key.convert2Object(json)
                    )
                }
            }
            // no valid cache, fall back to the hosting config
            throw ExistedValueException(value = getFirebaseHostingConfigThenCache(key))
        } catch (e: ExistedValueException) {
            // The exception carries an untyped value, so it is cast back to T here.
            @Suppress("UNCHECKED_CAST")
            result = e.value as T?
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates, but the finally block runs first, so the
            // local file is still read.
            throw e
        } catch (e: Throwable) {
            // any other failure falls through to the local file below
            appLogger.error("fetchKeyV2 error", e)
        } finally {
            // last resort: read the config from the local file
            if (result == null) {
                try {
                    // Errors here are only logged, and the method then returns null.
                    result = key.convert2Object(key.getLocalFile(context))
                } catch (e: Exception) {
                    appLogger.error(e.message)
                }
            }
        }
        return result
    }

    /**
     * Loads the hosting config for [key] and stores it in the preference cache.
     */
    private suspend fun <T> getFirebaseHostingConfigThenCache(key: FirebaseKey<T>): T? {
        try {
            val value: T? = key.getHosting(configService)
            // Stores the value as JSON, stamped with the current time in milliseconds.
            evroVikPreference.setFirebaseCache(
                key = key.key,
                data = FirebaseHostingConfigCache(
                    cacheName = key.key,
                    cachedAge = System.currentTimeMillis(),
                    jsonString = value.toJsonString()
                )
            )
            return value
        } catch (e: Exception) {
            appLogger.error("fetchKeyV2. getFirebaseHostingConfigThenCache error", e)
            // A null result here sends fetchKeyV2 on to the local file.
            return null
        }
    }
}
