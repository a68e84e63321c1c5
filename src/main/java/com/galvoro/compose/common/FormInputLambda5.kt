/*
 * A composable that holds every FormInput argument and renders FormInput with them when invoked.
 * This lets a fully configured form input be passed around as one parameterless composable. The
 * constructor keeps the parameters in the same order as the call below.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

internal class FormInputLambda5(private val modifier: Modifier, private val customTag: String, private val value: String?, private val errorMsg: String, private val labelStyle: TextStyle, private val onValueChange: (String) -> Unit, private val singleLine: Boolean, private val isValid: Boolean, private val maxLines: Int, private val minLines: Int, private val label: String, private val required: Boolean, private val onClickItemView: (() -> Unit)?, private val keyboardOptions: KeyboardOptions, private val visualTransformation: VisualTransformation, private val trailIcon: @Composable() (() -> Unit)?, private val onFocusChange: (FocusState) -> Unit, private val hint: String) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed by position, so changing FormInput's parameter order means
        // changing this call and the constructor in step.
        FormInput(modifier, customTag, value, errorMsg, labelStyle, onValueChange, singleLine, isValid, maxLines, minLines, label, required, onClickItemView, keyboardOptions, visualTransformation, trailIcon, onFocusChange, hint)
    }
}
