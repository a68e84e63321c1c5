package com.galvoro.core.util.extensions

import java.nio.charset.Charset

import retrofit2.HttpException

/**
 * Read retrofit [HttpException] errorBody without "closed"
 * */
fun HttpException.getErrorBodyNoConsume(
    charset: Charset = Charsets.UTF_8
): String? = response()?.errorBody()?.source()?.buffer?.clone()?.readString(charset)
