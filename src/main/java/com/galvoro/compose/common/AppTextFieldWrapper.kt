/*
 * Captures the arguments of the String-based text field with text, hint and disabled colours. Each
 * invoke forwards them, then the composer and flags, to appTextFieldLambda0.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class AppTextFieldWrapper(
    private val modifier: Modifier,
    private val text: String,
    private val textColor: Long,
    private val iconRes: Int?,
    private val onValueChange: ((String) -> Unit)?,
    private val enabled: Boolean,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val hint: String,
    private val hintColor: Long,
    private val disabledColor: Long,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val maxLength: Int?,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int
) : (Composer?, Int) -> Unit {
    /**
     * The order must match appTextFieldLambda0. textColor, hintColor and disabledColor are all
     * Long, and enabled and readOnly are both Boolean, so a swap compiles without complaint.
     */
    override operator fun invoke(composer: Composer?, flags: Int): Unit = appTextFieldLambda0(modifier, text, textColor,
        iconRes, onValueChange, enabled, horizontalPadding, verticalPadding, hint, hintColor, disabledColor,
        readOnly, textStyle, maxLength, keyboardOptions, keyboardActions, changed, changed1, changed2,
        composer, flags)
}
