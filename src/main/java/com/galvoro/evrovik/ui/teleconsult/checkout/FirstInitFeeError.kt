package com.galvoro.evrovik.ui.teleconsult.checkout

import com.galvoro.logger.appLogger

/**
 * Logs a fee failure, together with its throwable, to the app logger.
 */
fun firstInitFeeError(it: Throwable) {
    appLogger.error("fee error", it)
}
