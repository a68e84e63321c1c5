/*
 * Requires at least length characters; null counts as length 0, so with length 3 both null and
 * "ab" fail with -1.
 */
package com.evrovik.validation.v2

import com.evrovik.validation.Validation

class LengthChecker(val requiredText: () -> String, val length: Int): TypeChecker<String> {
    override fun validate(value: String?): Validation {
        return when {
            (value?.length ?: 0) < length -> Validation(-1, requiredText())
            else -> Validation(0, "")
        }
    }
}
