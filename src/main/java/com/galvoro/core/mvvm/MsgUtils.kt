/*
 * Turns failures into user-facing message strings and pulls error items out of JSON error text.
 * getErrMessage picks a string resource by exception type and passes an HTTP error's body to
 * parseInternalServerError. Any exception from that parse becomes a generic resource.
 * getErrorMessages parses text, collects the matches for a key set and gives an empty list on any
 * failure.
 */
package com.galvoro.core.mvvm

import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import com.galvoro.core.R
import com.galvoro.core.data.remote.ServerErrException
import com.galvoro.json.findByKeys
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

object MsgUtils {

    @JvmStatic
    @JvmOverloads
    fun getErrMessage(context: Context, throwable: Throwable, preferKey: String? = null): String? {
        return when (throwable) {
            is UnknownHostException, is ConnectException, is SocketTimeoutException -> {
                context.getString(R.string.msg_no_internet)
            }
            is SplitInstallException -> {
                // Only the split-install network error counts as a lost connection; every other
                // split-install code gets the unknown-error text.
                if (throwable.errorCode == SplitInstallErrorCode.NETWORK_ERROR) {
                    context.getString(R.string.msg_no_internet)
                } else {
                    context.getString(R.string.msg_error_unknown)
                }
            }
            is ServerErrException -> {
                // The server's own message is passed through unchanged and may be null, which is
                // one reason the result is nullable.
                throwable.message
            }
            is JsonSyntaxException -> {
                context.getString(R.string.msg_error_data_format)
            }
            is HttpException -> {
                // An unreadable error body is treated as missing
                val errBody = try {
                    // Reading the body can throw, and a missing response or body also gives null
                    // here.
                    throwable.response()?.errorBody()?.string()
                } catch (e: Exception) {
                    null
                }
                try {
                    parseInternalServerError(errBody, preferKey)
                } catch (e: Exception) {
                    // This return leaves the whole function. A failed parse gives the data-format
                    // text for malformed JSON and the unknown-error text for anything else.
                    return when (e) {
                        is JsonSyntaxException -> context.getString(R.string.msg_error_data_format)
                        else -> context.getString(R.string.msg_error_unknown)
                    }
                }
            }
            else -> {
                context.getString(R.string.msg_error_unknown)
            }
        }
    }

    internal fun getErrorMessages(text: String?, keySet: Set<String>): List<ErrorItem> {
        return try {
            val errorsObject = JsonParser.parseString(text)
            errorsObject.findByKeys(keySet).map {
                // A string primitive gives its bare text and anything else gives its JSON form.
                // For example "bad" becomes bad, 42 becomes 42 and [1,2] stays [1,2].
                ErrorItem(
                    it.first, it.second.let { jsonElement ->
                        if (jsonElement is JsonPrimitive && jsonElement.isJsonPrimitive && jsonElement.isString) {
                            jsonElement.asString
                        } else {
                            jsonElement.toString()
                        }
                    })
            }
        } catch (e: Exception) {
            // Any exception from parsing or from findByKeys, including one caused by null text,
            // yields an empty list instead of propagating.
            emptyList()
        }

    }
}
