/*
 * Fails with code -1 and the required text only when the value is null; any other value, even an
 * empty string, passes.
 */
package com.evrovik.validation.v2

import com.evrovik.validation.Validation

class NullChecker<T>(val requiredText: () -> String) : TypeChecker<T> {
    override fun validate(value: T?): Validation {
        if (value == null) {
            return Validation(
                -1,
                requiredText()
            )
        }
        return Validation(
            0, ""
        )
    }
}
