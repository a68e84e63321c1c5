package com.galvoro.evrovik.data.firebase

import com.galvoro.firebase.remoteconfig.FirebaseRemoteConfigApp

interface IFirebaseDataCenter : FirebaseRemoteConfigApp{
    /**
     * New callers should use fetchKeyV2, as the deprecation message says.
     */
    @Deprecated("should use fetchKeyV2")
    suspend fun <T> fetchKey(key: FirebaseKey<T>): T?
    suspend fun <T> fetchKeyV2(key: FirebaseKey<T>): T?
}
