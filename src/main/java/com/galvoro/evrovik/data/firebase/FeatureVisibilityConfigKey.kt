/*
 * Base class for keys whose value is JSON for an AppFeatureVisibilityConfig, where a subclass
 * supplies only the key string.
 */
package com.galvoro.evrovik.data.firebase

import com.evrovik.entities.firebase.AppFeatureVisibilityConfig
import com.google.gson.reflect.TypeToken
import com.galvoro.json.toType
import com.galvoro.logger.appLogger

abstract class FeatureVisibilityConfigKey(key: String) :
    FirebaseKey<AppFeatureVisibilityConfig>(key) {
    override fun convert2Object(json: String): AppFeatureVisibilityConfig? {
        // Logs the raw JSON under the concrete subclass name, for example "EnableAiChatByMarket:
        // ...".
        appLogger.debug("${this::class.simpleName}: $json")
        // No default replaces a null result, unlike DebounceTime, so callers receive null when
        // parsing yields nothing.
        return json.toType<AppFeatureVisibilityConfig>(
            oType = object : TypeToken<AppFeatureVisibilityConfig>() {}.type
        )
    }
}
