/*
 * Pairs a value with whether an earlier value had already been emitted.
 */
package com.galvoro.core.livedata

data class FirstChangeWrapper<out T>(
    val alreadySet: Boolean,
    val data: T
)
