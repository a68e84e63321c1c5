/*
 * Captures every argument of a TextFieldValue text field, including brush, minLines and
 * visualTransformation. Each invoke replays them, then the composer and flags, into
 * appTextFieldLambda5, so the same values can be used on every call.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

class AppTextFieldValueWrapper(
    private val value: TextFieldValue,
    private val modifier: Modifier,
    private val iconRes: Int?,
    private val onValueChange: ((TextFieldValue) -> Unit)?,
    private val enabled: Boolean,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val hint: String,
    private val hintColor: Long,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val maxLines: Int,
    private val brush: Brush,
    private val maxLength: Int?,
    private val minLines: Int,
    private val changed: Int,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val visualTransformation: VisualTransformation,
    private val changed1: Int,
    private val changed2: Int,
    private val changed3: Int
) : (Composer?, Int) -> Unit {
    /**
     * changed is passed in the middle of the list, right after minLines, while changed1 to
     * changed3 follow visualTransformation. That position mirrors the field order and must match
     * appTextFieldLambda5. minLines, maxLines and the changed values are all Int, so a
     * misplacement still compiles.
     */
    override operator fun invoke(composer: Composer?, flags: Int): Unit = appTextFieldLambda5(value, modifier, iconRes,
        onValueChange, enabled, horizontalPadding, verticalPadding, hint, hintColor, readOnly, textStyle, maxLines,
        brush, maxLength, minLines, changed, keyboardOptions, keyboardActions, visualTransformation, changed1,
        changed2, changed3, composer, flags)
}
