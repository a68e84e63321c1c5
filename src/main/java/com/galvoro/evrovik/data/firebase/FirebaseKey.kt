/*
 * Base type for typed remote-config keys. Each subclass gives its key string and turns the fetched
 * JSON text into T. The open defaults read that string from FirebaseRemoteConfig and give no
 * hosting value.
 */
package com.galvoro.evrovik.data.firebase

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.galvoro.evrovik.data.remote.ConfigService

import org.apache.commons.lang3.NotImplementedException

sealed class FirebaseKey<T> constructor(val key: String) {
    /**
     * impl parser logic in your key, objective to convert String to your Object
     */
    abstract fun convert2Object(json: String): T?
    open suspend fun getHosting(configService: ConfigService): T?{
        return null
    }
    open fun getRemoteValue(config: FirebaseRemoteConfig): String {
        return config.getString(key)
    }

    open fun getLocalFile(context: Context): String {
        // A key whose local file is requested must override this.
        throw NotImplementedException()
    }
}
