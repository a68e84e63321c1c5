/*
 * Extension helpers fetch a URL through DynamicService and parse the body text, using Gson with a
 * TypeToken or KClass, or the shared jsonFormat with a reified type.
 */
package com.evrovik.api.service

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvoro.json.jsonFormat
import kotlin.reflect.KClass

suspend inline fun <T> DynamicService.getDynamicData(url: String?, typeOfT: TypeToken<T>?): T? {
    // A null or empty url skips the request, and the result is null, as it is when the body is
    // null.
    val responseBody = if (url.isNullOrEmpty()) null else getDataFromUrl(url)
    return responseBody?.run {
        Gson().fromJson(string(), typeOfT)
    }
}

suspend inline fun <reified T> DynamicService.getDynamicDataKx(url: String?): T? {
    val responseBody = if (url.isNullOrEmpty()) null else getDataFromUrl(url)
    return responseBody?.run {
        jsonFormat.decodeFromString(string())
    }
}

suspend inline fun <T : Any> DynamicService.getDynamicData(url: String?, kClass: KClass<T>): T? {
    val responseBody = if (url.isNullOrEmpty()) null else getDataFromUrl(url)
    return responseBody?.run {
        Gson().fromJson(string(), kClass.java)
    }
}
