package com.galvoro.core.mvvm

import android.content.Context
import com.google.gson.JsonParser
import com.galvoro.core.util.extensions.getErrorBodyNoConsume
import retrofit2.HttpException

private val MESSAGE_KEYS = setOf("message", "error_message")

/**
 * Error body of an HTTP failure, read without consuming it; null for any other throwable.
 */
fun Throwable.getErrorBodyText(): String? = (this as? HttpException)?.getErrorBodyNoConsume()

/**
 * Every (key, text) found under [keys] at any depth of the HTTP error body; empty when there is none.
 */
fun getInternalServerError(throwable: Throwable, keys: Set<String>): List<ErrorItem> =
    MsgUtils.getErrorMessages(throwable.getErrorBodyText(), keys)

@JvmName("internalServerErrorOf")
fun Throwable.getInternalServerError(keys: Set<String>): List<ErrorItem> = getInternalServerError(this, keys)

/**
 * The message of an error body: the text under [preferKey] when present, else the first "message" or
 * "error_message" at any depth. Null for an empty body or one without such keys; malformed JSON throws
 * JsonSyntaxException.
 */
@JvmOverloads
fun parseInternalServerError(text: String?, preferKey: String? = null): String? {
    if (text.isNullOrBlank()) return null
    JsonParser.parseString(text)
    val items = MsgUtils.getErrorMessages(text, MESSAGE_KEYS + listOfNotNull(preferKey))
    return (items.firstOrNull { it.key == preferKey } ?: items.firstOrNull())?.text
}

@JvmName("parseInternalServerErrorOf")
fun String?.parseInternalServerError(preferKey: String? = null): String? = parseInternalServerError(this, preferKey)

fun getErrMessage(context: Context, throwable: Throwable): String? = MsgUtils.getErrMessage(context, throwable)

@JvmName("errMessageOf")
fun Context.getErrMessage(throwable: Throwable): String? = MsgUtils.getErrMessage(this, throwable)

/**
 * Every (key, text) found under [keys] at any depth of an error body [text]; empty when there is none.
 */
fun getInternalError(text: String?, keys: Set<String>): List<ErrorItem> = MsgUtils.getErrorMessages(text, keys)

@JvmName("internalErrorOf")
fun String?.getInternalError(keys: Set<String>): List<ErrorItem> = getInternalError(this, keys)
