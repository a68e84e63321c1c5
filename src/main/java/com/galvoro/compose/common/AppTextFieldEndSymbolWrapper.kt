/*
 * Captures the arguments of the String-based end-symbol text field. Each invoke forwards them
 * unchanged, in field order, followed by the composer and flags, to appTextFieldEndSymbolLambda14.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AppTextFieldEndSymbolWrapper(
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
    private val showEndSymbol: Boolean,
    private val endSymbolText: String,
    private val maxLines: Int,
    private val keyboardOptions: KeyboardOptions,
    private val endSymbolLabel: String,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int
) : (Composer?, Int) -> Unit {
    /**
     * Unlike the TextFieldValue variant, maxLines comes before keyboardOptions here. This order
     * has to match appTextFieldEndSymbolLambda14, and the Long colours and String labels are easy
     * to swap without a compile error.
     */
    override operator fun invoke(composer: Composer?, flags: Int): Unit = appTextFieldEndSymbolLambda14(modifier, text,
        textColor, iconRes, onValueChange, enabled, horizontalPadding, verticalPadding, hint, hintColor,
        disabledColor, readOnly, showEndSymbol, endSymbolText, maxLines, keyboardOptions, endSymbolLabel, changed,
        changed1, changed2, composer, flags)
}
