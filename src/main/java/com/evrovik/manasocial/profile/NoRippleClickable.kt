/*
 * Makes a modifier clickable with no indication, so taps run onClick without a ripple; the default
 * action does nothing. composed gives each use its own remembered interaction source.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit = {}) =
    composed {
        @Suppress("LocalVariableName")
        val _interactionSource = remember { MutableInteractionSource() }
        clickable(
            onClick = { onClick() },
            indication = null,
            interactionSource = _interactionSource
        )
    }
