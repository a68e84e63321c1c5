/*
 * Gson parsing extensions on nullable strings that catch any exception and return null, including
 * a non-object input to toJsonObject.
 */
package com.evrovik.parcel

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

fun String?.toJsonElement(): JsonElement? = try {
    JsonParser.parseString(this)
} catch (ex: Exception) {
    null
}

fun String?.toJsonObject(): JsonObject? = try {
    JsonParser.parseString(this).asJsonObject
} catch (ex: Exception) {
    null
}
