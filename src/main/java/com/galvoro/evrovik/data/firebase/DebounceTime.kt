/*
 * Parses the debounce value into a DebounceTimeConfig, and when toType gives null a
 * default-constructed config is used instead, so callers never receive null.
 */
package com.galvoro.evrovik.data.firebase

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.firebase.DebounceTimeConfig
import com.galvoro.json.toType

data object DebounceTime : FirebaseKey<DebounceTimeConfig>(FBConst.DEBOUNCE_TIME.value) {
    override fun convert2Object(json: String): DebounceTimeConfig = json.toType<DebounceTimeConfig>(
        oType = object : TypeToken<DebounceTimeConfig>() {}.type
    ) ?: DebounceTimeConfig()
}
