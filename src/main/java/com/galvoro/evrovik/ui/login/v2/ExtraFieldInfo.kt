/*
 * Holds the label, hint and type checker for one extra input field.
 */
package com.galvoro.evrovik.ui.login.v2

import com.galvoro.evrovik.ui.custom.WidgetInputFieldTypeChecker

data class ExtraFieldInfo(
    val label: String,
    val hint: String,
    val typeChecker: WidgetInputFieldTypeChecker
)
