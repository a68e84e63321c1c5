// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): there is no config
// server, so a fetch reads the JSON object `remote_config.json` (key to value) from the app's config host
// (R.string.evrovik_config_api_url, which the backend stand-in in stubs/standin/backend serves) and activates it;
// a key it lacks, or a host that doesn't answer, reads the in-app defaults (setDefaultsAsync).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.readConfigHost
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    /** Values fetched and activated. */
    private val active = HashMap<String, String>()
    private val defaults = HashMap<String, String>()

    /** The settings only tune fetching from a server. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Reads a `<defaultsMap>` of `<entry><key/><value/></entry>` from res/xml. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val read = HashMap<String, String>()
        context.resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") value = parser.text
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            key?.let { read[it] = value ?: "" }
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
        }
        synchronized(this) { defaults.clear(); defaults.putAll(read) }
        return Tasks.forResult(null)
    }

    /** Fetches and activates in one step, so [activate] finds nothing pending; reports whether a value changed. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(FirebaseFirestore.reads) {
        val fetched = runCatching {
            readConfigHost(context, "remote_config")?.asJsonObject?.entrySet()
                ?.associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }
        }.getOrNull() ?: return@call false
        synchronized(this) { (active != fetched).also { active.clear(); active.putAll(fetched) } }
    }

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** No server pushes updates, so the listener is never called. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {}

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(raw(key) ?: "")

    fun getString(key: String): String = raw(key) ?: ""

    fun getLong(key: String): Long =
        synchronized(this) { active[key]?.toLongOrNull() ?: defaults[key]?.toLongOrNull() } ?: 0L

    fun getBoolean(key: String): Boolean =
        synchronized(this) { active[key]?.let(::asBoolean) ?: defaults[key]?.let(::asBoolean) } ?: false

    private fun raw(key: String): String? = synchronized(this) { active[key] ?: defaults[key] }

    private fun asBoolean(value: String): Boolean? = when (value.lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        "0", "false", "f", "no", "n", "off", "" -> false
        else -> null
    }

    companion object {
        private val instances = HashMap<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = synchronized(instances) {
            instances.getOrPut(app.name) { FirebaseRemoteConfig(app.applicationContext) }
        }
    }
}

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build() = FirebaseRemoteConfigSettings()
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String) {
    fun asString(): String = value
}

class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
