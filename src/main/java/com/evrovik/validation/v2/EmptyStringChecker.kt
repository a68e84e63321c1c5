/*
 * Fails with code -1 when a string is null, empty or blank, otherwise returns 0.
 */
package com.evrovik.validation.v2

import com.evrovik.validation.Validation

class EmptyStringChecker(val requiredText: () -> String) : TypeChecker<String> {
    override fun validate(value: String?): Validation {
        // Trimming makes "  " fail the same way as "".
        return if (value?.trim().isNullOrEmpty()) {
            Validation(-1, requiredText())
        } else {
            return Validation(
                0, ""
            )
        }
    }
}
