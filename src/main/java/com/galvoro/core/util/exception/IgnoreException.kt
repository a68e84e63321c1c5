package com.galvoro.core.util.exception

import com.galvoro.logger.appLogger

// Runs the block and logs any exception it throws instead of propagating it
suspend fun ignoreException(block: suspend () -> Unit) {
    // Only Exception subclasses are caught and only the message is logged; an Error still
    // propagates.
    try {
        block()
    } catch (e: Exception) {
        appLogger.error(e.message)
    }
}
