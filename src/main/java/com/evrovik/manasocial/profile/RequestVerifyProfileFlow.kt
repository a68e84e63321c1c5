/*
 * Makes the verification request on each collection and emits the raw Retrofit response.
 */
package com.evrovik.manasocial.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Response

/** Requests profile verification. */
fun SocialProfileVMImpl.requestVerifyProfileFlow(): Flow<Response<ResponseBody>> = flow {
    // Non-success HTTP statuses still arrive here as values.
    emit(socialService.requestVerification())
}
