/*
 * Gson helpers that search a JsonElement tree for keys and convert between objects, JSON strings
 * and JsonElements. One helper bridges a Gson tree into kotlinx.serialization. Failures become
 * null, most of them after logging through appLogger. findByKeys and findFirstKey both fill a
 * fresh result list through findElements.
 */
package com.galvoro.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.galvoro.logger.appLogger
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy

private val prettyGson = GsonBuilder().setPrettyPrinting().create()
fun JsonElement.findByKeys(keys: Set<String>): List<Pair<String, JsonElement>> {
    val result = mutableListOf<Pair<String, JsonElement>>()
    findElements(this, result, keys)
    return result
}

/**
 * Depth-first walk: each object entry whose key is in keySet is added, and then its value is
 * searched too, so a match nested inside another match is also reported, after its parent. For
 * example, {"a":{"a":1}} searched for a gives ("a", {"a":1}) and then ("a", 1). Primitives and
 * nulls end the recursion.
 */
fun findElements(
    jsonElement: JsonElement,
    result: MutableList<Pair<String, JsonElement>>,
    keySet: Set<String>
) {
    if (jsonElement.isJsonObject) {
        val jsonObject = jsonElement.asJsonObject
        for ((key, element) in jsonObject.entrySet()) {
            // 원하는 키와 일치하는 경우, 해당 JsonElement를 결과에 추가
            if (keySet.contains(key)) {
                result.add(key to element)
            }
            // 재귀적으로 하위 요소 탐색 (객체와 배열 모두 처리)
            findElements(element, result, keySet)
        }
    } else if (jsonElement.isJsonArray) {
        val jsonArray = jsonElement.asJsonArray
        for (element in jsonArray) {
            // 배열의 각 요소에 대해 재귀적으로 탐색
            findElements(element, result, keySet)
        }
    }
}

fun JsonElement.findFirstKey(key: String): JsonElement? {
    val result = mutableListOf<Pair<String, JsonElement>>()
    findElements(this, result, setOf(key))
    // Gives the first match in depth-first order, or null when no key matches.
    return result.getOrNull(0)?.second
}

/**
 * Runs action on the receiver and returns null on any Exception, without logging.
 */
fun <T, S : JsonElement> S.getAThing(action: S.() -> T): T? {
    return try {
        action()
    } catch (e: Exception) {
        null
    }
}

fun JsonElement?.getDataAsString(): String {
    // A primitive gives its unquoted string value; objects, arrays, JsonNull and a null receiver
    // give toString(), so a null receiver gives "null".
    return if (this?.isJsonPrimitive == true) this.asString else this.toString()
}

inline fun <reified T : Any> parseJson(json: String): T? {
    return GsonUtils.parse(json, T::class.java)
}

fun JsonElement.pretty(): String {
    return prettyGson.toJson(this)
}

fun Any?.toJsonObject(): JsonObject? {
    return try {
        // Round-trips the value through JSON text; a value that serializes to a non-object, such
        // as a number, ends in the catch and gives null.
        Gson().fromJson(Gson().toJson(this), JsonObject::class.java)
    } catch (t: Throwable) {
        appLogger.error("", t)
        null
    }
}

fun Any?.toJsonString(): String {
    // A null receiver returns an empty string rather than the text null.
    return Gson().toJson(this ?: return "")
}

fun <T : Any> String?.toObject(oClass: KClass<T>): T? {
    // A null receiver returns null before GsonUtils is called.
    return GsonUtils.parse(this ?: return null, oClass.java)
}

fun <T> String?.toType(oType: Type): T? {
    return GsonUtils.parse(this ?: return null, oType)
}

fun <T : Any> JsonElement.toObject(oClass: KClass<T>): T? {
    return try {
        Gson().fromJson(this, oClass.java)
    } catch (t: Throwable) {
        appLogger.error("", t)
        null
    }
}

fun <T> JsonElement.toType(oType: Type): T? {
    return try {
        Gson().fromJson(this, oType)
    } catch (t: Throwable) {
        appLogger.error("", t)
        null
    }
}

fun <T> JsonElement.toObject(serializer: DeserializationStrategy<out T>): T? {
    return try {
        // Prints the Gson tree back to text and decodes it with jsonFormat, so unknown keys are
        // ignored.
        jsonFormat.decodeFromString(serializer, this.toString())
    } catch (t: Throwable) {
        appLogger.error("", t)
        null
    }
}
