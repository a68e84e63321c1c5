package co.velvezo

/**
 * Compile-time constant, always false here. It does not follow the build variant.
 */
object BuildInfo {
    // Constant build info
    const val DEBUG = false
}
