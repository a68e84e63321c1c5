/*
 * Checks a confirmation string against valueToMatch, which is read fresh on each call, after null
 * and minimum length checks.
 */
package com.evrovik.validation.v2

import com.evrovik.validation.Validation

class MatchValueChecker(
    val requiredText: () -> String,
    val errNotMatchText: () -> String,
    val valueToMatch: () -> String
) : TypeChecker<String> {
    override fun validate(value: String?): Validation {
        return when {
            value == null -> Validation(-1, requiredText())
            // The six-character minimum and its message are fixed here rather than taken from a
            // resource, so "abc" gets -2 before any comparison.
            value!!.length < 6 -> Validation(-2, "Must be at least 6 chars")
            valueToMatch() != null && value != valueToMatch() -> Validation(-2, errNotMatchText())
            else -> Validation(0, "")
        }
    }
}
