/*
 * Declares the refresh-token endpoint as a Retrofit Call, so the caller decides whether to run it
 * with execute() or enqueue().
 */
package com.evrovik.api.service

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.iam.auth.body.RefreshAccessTokenRequest
import com.evrovik.entities.iam.auth.response.RefreshAccessTokenResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RefreshTokenService {

    /**
     * Both entries add a header named @, one with value NoRetry and one with NoAuth, to this
     * request.
     */
    @Headers("@: NoRetry", "@: NoAuth")
    @POST("auth/refresh")
    fun refreshJWTV2(@Body request: RefreshAccessTokenRequest?): Call<ObjectItem<RefreshAccessTokenResponse>>
}
