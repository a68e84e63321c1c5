/*
 * Captures the arguments of an end-symbol text field that works on TextFieldValue. Each invoke
 * forwards all of them, then the composer and flags, to appTextFieldEndSymbolLambda9.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

class AppTextFieldEndSymbolValueWrapper(
    private val modifier: Modifier,
    private val `value`: TextFieldValue,
    private val textColor: Long,
    private val iconRes: Int?,
    private val onValueChange: ((TextFieldValue) -> Unit)?,
    private val enabled: Boolean,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val hint: String,
    private val hintColor: Long,
    private val disabledColor: Long,
    private val readOnly: Boolean,
    private val showEndSymbol: Boolean,
    private val endSymbolText: String,
    private val keyboardOptions: KeyboardOptions,
    private val endSymbolLabel: String,
    private val maxLines: Int,
    private val changed: Int,
    private val changed1: Int
) : (Composer?, Int) -> Unit {
    /**
     * The order must follow appTextFieldEndSymbolLambda9's parameters. The three Long colours and
     * the three Strings (hint, endSymbolText, endSymbolLabel) can be swapped silently. Here
     * keyboardOptions comes before maxLines.
     */
    override operator fun invoke(composer: Composer?, flags: Int): Unit = appTextFieldEndSymbolLambda9(modifier, value, textColor,
        iconRes, onValueChange, enabled, horizontalPadding, verticalPadding, hint, hintColor, disabledColor, readOnly,
        showEndSymbol, endSymbolText, keyboardOptions, endSymbolLabel, maxLines, changed, changed1, composer, flags)
}
