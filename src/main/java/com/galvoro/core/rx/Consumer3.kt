package com.galvoro.core.rx

/**
 * Immutable holder for three values, read back as t1, t2 and t3.
 */
data class Consumer3<T1, T2, T3>(val t1: T1, val t2: T2, val t3: T3)
