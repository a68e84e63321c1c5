/*
 * Wraps this Json configuration in a list holding one Retrofit converter factory, which reads and
 * writes bodies under a JSON media type.
 */
package com.evrovik.api.extensions

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

fun Json.toConverters(): List<Converter.Factory> {
    return listOf(
        this.asConverterFactory(
            "application/json; charset=UTF8".toMediaType()
        )
    )
}
