/*
 * Shared Json settings that ignore unknown keys and omit null properties when encoding, plus a
 * decode wrapper that logs failures and returns null.
 */
package com.galvoro.json

import com.galvoro.logger.appLogger
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

val jsonFormat = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}

fun <T> String.safeDecodeKx(deserializer: DeserializationStrategy<out T>): T? = try {
    jsonFormat.decodeFromString(deserializer, this)
} catch (e: Exception) {
    appLogger.error("", e)
    null
}
