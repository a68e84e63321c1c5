/*
 * Holds one full set of arguments for an edit-text composable and replays them. Each invoke passes
 * every stored field, then the given composer and flags, to appEditTextLambda20. Because the
 * object is a (Composer?, Int) -> Unit, it can be called many times with the same captured values.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class AppEditTextWrapper(
    private val modifier: Modifier,
    private val text: String,
    private val iconRes: Int?,
    private val onValueChange: ((String) -> Unit)?,
    private val textStyle: TextStyle,
    private val hintStyle: TextStyle,
    private val enabled: Boolean,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val hint: String,
    private val maxLines: Int,
    private val readOnly: Boolean,
    private val maxLength: Int?,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val changed3: Int
) : (Composer?, Int) -> Unit {
    /**
     * The argument order must match appEditTextLambda20's parameter list exactly. Neighbours that
     * share a type, such as enabled and readOnly or the two paddings, would still compile if
     * swapped.
     */
    override operator fun invoke(composer: Composer?, flags: Int): Unit = appEditTextLambda20(modifier, text, iconRes, onValueChange,
        textStyle, hintStyle, enabled, horizontalPadding, verticalPadding, hint, maxLines, readOnly, maxLength,
        keyboardOptions, keyboardActions, changed, changed1, changed2, changed3, composer, flags)
}
