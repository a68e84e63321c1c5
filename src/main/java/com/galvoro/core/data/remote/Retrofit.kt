/*
 * Creates a Retrofit Gson converter factory. Its Gson applies AnnotationExclusionStrategy to both
 * serialization and deserialization, so field exclusion holds in both directions.
 */
package com.galvoro.core.data.remote

import com.google.gson.GsonBuilder
import com.galvoro.core.gson.AnnotationExclusionStrategy
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

fun gsonConverter(): Converter.Factory {
    val gson = GsonBuilder().apply {
        addSerializationExclusionStrategy(AnnotationExclusionStrategy())
        addDeserializationExclusionStrategy(AnnotationExclusionStrategy())
    }.create()
    return GsonConverterFactory.create(gson)
}
