/*
 * A GET to any full URL given at call time, returning the raw body.
 */
package com.evrovik.api.service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface DynamicService {
    @GET
    suspend fun getDataFromUrl(@Url url: String?): ResponseBody?
}
