package com.galvoro.core.logging

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * OkHttp's logging interceptor writing to Timber; [level] says how much of each call is logged.
 */
class TimberHttpLoggingInterceptor : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    var level: Level = Level.NONE

    private val delegate = HttpLoggingInterceptor { Timber.tag("OkHttp").d(it) }

    override fun intercept(chain: Interceptor.Chain): Response {
        delegate.level = HttpLoggingInterceptor.Level.valueOf(level.name)
        return delegate.intercept(chain)
    }
}
