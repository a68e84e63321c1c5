/*
 * Each call sends onValueChange a new TextFieldValue whose text is empty, with no debounce.
 */
package com.galvoro.compose.common

import androidx.compose.ui.text.input.TextFieldValue

class AppTextFieldClearAction(private val onValueChange: (TextFieldValue) -> Unit) : () -> Unit {
    override operator fun invoke() {
        onValueChange.invoke(TextFieldValue(text = ""))
    }
}
