/*
 * Holds MIN_AGE, equal to 2, the least full-year age that ValidationUtil.correctDob accepts.
 */
package com.evrovik.validation

object ValidateConstants {
    const val MIN_AGE = 2
}
