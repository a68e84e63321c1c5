package com.galvoro.core.rx

/**
 * Immutable holder for four values, read back as t1 to t4.
 */
class Consumer4<T1, T2, T3, T4>(val t1: T1, val t2: T2, val t3: T3, val t4: T4)
