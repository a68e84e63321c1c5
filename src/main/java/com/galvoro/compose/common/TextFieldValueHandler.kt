/*
 * Forwards each TextFieldValue it receives to appTextFieldLambda2Lambda1, as a callback.
 */
package com.galvoro.compose.common

import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueHandler() : (TextFieldValue) -> Unit {
    override operator fun invoke(value: TextFieldValue): Unit = appTextFieldLambda2Lambda1(value)
}
