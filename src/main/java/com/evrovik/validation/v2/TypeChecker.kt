/*
 * Shared contract: validate takes a possibly null value and returns a Validation.
 */
package com.evrovik.validation.v2

import com.evrovik.validation.Validation

interface TypeChecker<T : Any?> {
    fun validate(value: T?): Validation
}
