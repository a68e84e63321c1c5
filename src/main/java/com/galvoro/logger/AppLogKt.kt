/*
 * Holds one shared SLF4J logger, installed at startup; reading it before setupAppLogger runs
 * throws, because the property is lateinit.
 */
package com.galvoro.logger

import org.slf4j.Logger

lateinit var mLogger: Logger

fun getAppLogger(): Logger = mLogger

val appLogger: Logger
    @JvmName("appLogger") get() = mLogger

internal fun setupAppLogger(logger: Logger) {
    mLogger = logger
}
