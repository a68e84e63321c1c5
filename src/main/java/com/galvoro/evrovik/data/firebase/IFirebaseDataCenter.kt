package com.galvoro.evrovik.data.firebase

import com.galvoro.core.util.firebase.VersionObject
import com.galvoro.firebase.remoteconfig.FirebaseRemoteConfigApp
import com.google.firebase.firestore.DocumentReference

interface IFirebaseDataCenter : FirebaseRemoteConfigApp{
    /**
     * New callers should use fetchKeyV2, as the deprecation message says.
     */
    @Deprecated("should use fetchKeyV2")
    suspend fun <T> fetchKey(key: FirebaseKey<T>): T?
    suspend fun <T> fetchKeyV2(key: FirebaseKey<T>): T?

    /** Firestore document whose "data" field holds the home screen layout. */
    fun homeLayoutConfig(): DocumentReference

    /** Firestore document whose "data" field holds the home AI chat widget settings. */
    fun aiChatWidgetConfig(): DocumentReference

    /** The force-update versions (FBConst.AND_PATIENT_VERSION); null when no source has them. */
    suspend fun getForceUpdateConfig(): VersionObject? = fetchKeyV2(ForceUpdate)
}
