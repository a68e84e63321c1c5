/*
 * Converts Retrofit calls into Result values. A successful response with a non-null body becomes
 * Result.Success, optionally passed through transform. Any other response becomes an Error
 * wrapping HttpException. Thrown exceptions other than cancellation are logged and returned as
 * Error.
 */
package com.galvoro.core.data.source

import com.galvoro.core.data.Result
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

abstract class AbstractDataSource {

    suspend inline fun <T> getResult(call: suspend () -> Response<T>): Result<T> {
        return try {
            val response = call()
            val body = response.body()

            // A successful response with a null body, such as an empty 204 reply, still takes the
            // Error branch.
            if (response.isSuccessful && body != null) Result.Success(body)
            else Result.Error(HttpException(response))
        } catch (e: Exception) {
            // Cancellation propagates; any other thrown exception is logged and returned as Result.Error.
            if (e is CancellationException) throw e
            Timber.e(e)
            Result.Error(e)
        }
    }

    suspend inline fun <T, R> getResult(
            call: suspend () -> Response<T>, transform: (T) -> R
    ): Result<R> {
        return try {
            val response = call()
            val body = response.body()

            // transform runs inside the try, so an exception it throws is also logged and returned
            // as Result.Error.
            if (response.isSuccessful && body != null) Result.Success(transform(body))
            else Result.Error(HttpException(response))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e(e)
            Result.Error(e)
        }
    }
}
