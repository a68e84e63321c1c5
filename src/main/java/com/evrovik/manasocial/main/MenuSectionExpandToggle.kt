/*
 * Callback flipping the shared expanded flag each call, so state readers recompose.
 */
package com.evrovik.manasocial.main

import androidx.compose.runtime.MutableState

class MenuSectionExpandToggle(
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
    }
}
