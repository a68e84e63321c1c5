/*
 * Adds a click handler to the given modifier that forwards to onClickActivityTracking only when
 * tracking is enabled and more than delay milliseconds have passed since the previous click.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class PeopleDiaryClickWithDeDay(
    private val delay: Long,
    private val enableActivityTracking: Boolean,
    private val onClickActivityTracking: () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps the last-click time across recompositions. Starting at 0 lets the first
        // click through.
        val timeClick = remember { Ref.LongRef().apply { element = 0L } }
        return modifier.clickable {
            val now = System.currentTimeMillis()
            if (now - timeClick.element > delay && enableActivityTracking) {
                onClickActivityTracking()
            }
            // The time is stamped even for ignored clicks. With delay 300, an accepted tap at 1000
            // followed by taps at 1200 and 1400 ignores both, because each gap is 200.
            timeClick.element = now
        }
    }
}
