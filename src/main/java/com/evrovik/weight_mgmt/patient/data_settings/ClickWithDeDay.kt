/*
 * Makes a modifier that runs the given callback on click, but drops any click that comes less than
 * delay milliseconds after the last click that ran.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

class ClickWithDeDay(val delay: Long, val goBack: () -> Unit) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered per call site, so the timestamp survives recomposition; starting at zero lets
        // the first click through.
        var lastClickTime by remember { mutableStateOf(0L) }
        return modifier.clickable(
            onClick = {
                // Ignore clicks that arrive within [delay] ms of the last handled one
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime >= delay) {
                    lastClickTime = currentTime
                    goBack()
                }
            }
        )
    }
}
