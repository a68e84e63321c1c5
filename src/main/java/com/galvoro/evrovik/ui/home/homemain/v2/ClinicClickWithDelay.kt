/*
 * Wraps a modifier so clinic taps run ClinicClickAction, passing a remembered last-tap timestamp,
 * the delay and the uri callback.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class ClinicClickWithDelay(
    private val delay: Long,
    private val onClickUri: (String) -> Unit,
    private val item: ItemTabHomeData
) {
    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // The initial value 0 lets the first tap through, and later taps read the time the
        // previous tap stored.
        val timeClick = remember { Ref.LongRef().apply { element = 0L } }
        // A new action object is made per tap, and only the LongRef carries state between taps.
        return modifier.clickable {
            ClinicClickAction(
                timeClick,
                delay,
                onClickUri,
                item
            ).invoke()
        }
    }
}
