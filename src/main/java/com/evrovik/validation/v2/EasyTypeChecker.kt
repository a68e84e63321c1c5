/*
 * Adapts a plain lambda into a TypeChecker, passing every value, null included, straight to it.
 */
package com.evrovik.validation.v2

import com.evrovik.validation.Validation

class EasyTypeChecker<T>(val checker: (T?) -> Validation) : TypeChecker<T> {
    override fun validate(value: T?): Validation {
        return checker(value)
    }
}
