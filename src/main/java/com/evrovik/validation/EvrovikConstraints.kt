/*
 * Holds one compile-time constant, USER_MIN_AGE, equal to 16.
 */
package com.evrovik.validation

object EvrovikConstraints {
    const val USER_MIN_AGE = 16
}
