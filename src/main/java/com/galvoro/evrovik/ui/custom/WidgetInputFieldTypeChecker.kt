/*
 * Adapts a String checker to the input widget by validating the field's trimmed text. A null field
 * passes null to the base checker.
 */
package com.galvoro.evrovik.ui.custom

import com.evrovik.validation.Validation
import com.evrovik.validation.v2.TypeChecker

class WidgetInputFieldTypeChecker(
    baseTypeChecker: TypeChecker<String>
) : TypeChecker<WidgetInputField?> {

    val baseTypeChecker: TypeChecker<String>

    init {
        this.baseTypeChecker = baseTypeChecker
    }

    override fun validate(field: WidgetInputField?): Validation {
        return baseTypeChecker.validate(field?.text)
    }
}
