/*
 * Holds two values of independent types as read-only properties t1 and t2.
 */
package com.galvoro.core.rx

class Consumer2<T1, T2> @JvmOverloads constructor(val t1: T1, val t2: T2)
