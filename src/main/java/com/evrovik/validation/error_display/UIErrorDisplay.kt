/*
 * Contract for views that render a Validation result to the user.
 */
package com.evrovik.validation.error_display

import com.evrovik.validation.Validation

interface UIErrorDisplay {
    fun display(validation: Validation)
}
