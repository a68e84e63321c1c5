package com.galvoro.core.util

/**
 * Outcome of the last JWT refresh, kept by [com.galvoro.core.deeplink.AppStateProvider].
 */
enum class RefreshJwtStatus {
    UNKNOWN,
    FAILED
}
