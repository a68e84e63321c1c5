/*
 * Runs a block on its receiver; any Exception is logged through the app logger and the result
 * becomes null.
 */
package com.galvoro.logger

inline fun <T, R> T.runSafe(action: T.() -> R): R? {
    return try {
        action()
    } catch (e: Exception) {
        getAppLogger().error("", e)
        null
    }
}
