/*
 * Maps a null Long to zero, so null gives 0L.
 */
package com.galvoro.core.util.extensions

fun Long?.avoidNull() = this ?: 0L
