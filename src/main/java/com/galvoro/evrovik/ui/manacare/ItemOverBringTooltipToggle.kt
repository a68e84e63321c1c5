/*
 * Click handler that flips the shared tooltip flag only for expired items; otherwise a tap does
 * nothing.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.runtime.MutableState

internal class ItemOverBringTooltipToggle(
    private val isExpired: Boolean,
    private val openTooltip: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isExpired) {
            openTooltip.value = !openTooltip.value
        }
    }
}
