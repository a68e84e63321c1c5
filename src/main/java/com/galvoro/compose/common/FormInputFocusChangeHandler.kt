/*
 * Passes only the focused flag of each focus change to the listener; a null listener ignores
 * changes.
 */
package com.galvoro.compose.common

import androidx.compose.ui.focus.FocusState

class FormInputFocusChangeHandler(private val onFocusChange: ((Boolean) -> Unit)?):
    Function1<FocusState, Unit> {
    override fun invoke(it: FocusState) {
        onFocusChange?.invoke(it.isFocused)
    }
}
