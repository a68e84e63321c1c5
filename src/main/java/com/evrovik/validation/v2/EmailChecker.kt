/*
 * Validates an email string, returning code -1 with the required text, -2 with the invalid text,
 * or 0 with an empty message.
 */
package com.evrovik.validation.v2

import com.evrovik.validation.Regexs
import com.evrovik.validation.Validation

class EmailChecker(
    val requiredText: () -> String,
    val invalidText: () -> String,
    val isRequired: Boolean = true,
) : TypeChecker<String> {
    override fun validate(value: String?): Validation {
        return if (isRequired && value.isNullOrEmpty()) {
            Validation(-1, requiredText())
        } else if (!value.isNullOrEmpty() && !Regexs.isValidEmail(value)){
            Validation(-2, invalidText())
        } else {
            return Validation(
                0, ""
            )
        }
    }
}
