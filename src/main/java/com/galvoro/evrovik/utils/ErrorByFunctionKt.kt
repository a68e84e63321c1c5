/*
 * Builds dialog error content for a function id and unwraps Retrofit responses, letting one
 * expected client-error id run a callback instead of throwing.
 */
package com.galvoro.evrovik.utils

import android.content.Context
import com.evrovik.api.extensions.cloneResponseBody
import com.galvoro.evrovik.R
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

fun genCustomError(context: Context, id: ErrorByFunction) =
    when (id) {
        ErrorByFunction.COUPON_NOT_ELIGIBLE ->
            CustomError(
                context.getString(R.string.cannot_apply),
                context.getString(R.string.this_discount_code_is_not_eligible_please_check_the_coupon_s_conditions_again),
                context.getString(R.string.understand),
            )

        else -> {
            // Any other id gets an "Oops" title with the unknown-error message.
            CustomError(
                "Oops",
                context.getString(R.string.msg_error_unknown),
                context.getString(R.string.understand),
            )
        }
    }

/**
 * Returns the body for codes below 300. For a 4xx, it runs blockError and returns null when the
 * error body's data.id equals error. A missing body or a different id throws HttpException, while
 * malformed JSON or a missing data.id throws JSONException. Any 3xx or 5xx also throws
 * HttpException.
 */
fun <T> Response<T>.handleSpecialError(error: String, blockError: () -> Unit): T? =
    when (raw().code) {
        in 400..499 -> {
            // Read the error id from the response's "data" object
            val msg = errorBody()?.cloneResponseBody()?.string()
                ?.let { JSONObject(it) }
                ?.getJSONObject("data")
                ?.getString("id")

            if (msg == error) {
                blockError()
            } else {
                throw HttpException(this)
            }
            null
        }

        in 300..399, in 500..Int.MAX_VALUE -> {
            throw HttpException(this)
        }

        else -> body()
    }
