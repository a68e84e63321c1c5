/*
 * Returns 0 when Regexs.isValidPhoneNumber accepts the value, otherwise -2 with the invalid text;
 * null goes straight to that check, with no required case.
 */
package com.evrovik.validation.v2

import com.evrovik.validation.Regexs
import com.evrovik.validation.Validation

class PhoneNumberChecker(val invalidText: () -> String) : TypeChecker<String> {
    override fun validate(value: String?): Validation {
        return if (!Regexs.isValidPhoneNumber(value)) {
            Validation(
                -2, invalidText(),
            )
        } else {
            Validation(
                0, ""
            )
        }
    }
}
