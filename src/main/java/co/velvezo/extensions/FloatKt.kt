/*
 * Null-defaulting helpers for Float, substituting zero or a caller-supplied default.
 */
package co.velvezo.extensions

fun Float?.avoidNull(): Float {
    return this ?: 0f
}

fun Float?.avoidNull(defaultValue: Float): Float {
    return this ?: defaultValue
}
