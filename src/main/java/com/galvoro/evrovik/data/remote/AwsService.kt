/*
 * Fetches a file from a full URL that replaces the base URL and returns the raw body.
 */
package com.galvoro.evrovik.data.remote

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface AwsService {
    @GET
    fun downloadFileFromService(@Url url: String?): Single<ResponseBody>
}
