/*
 * Turns a modifier into a clickable one whose taps are throttled by
 * ClickWithDelayNotificationAction. The timestamp holder is remembered across recompositions, so
 * the throttle state is kept between them.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class ClickWithDelayNotificationModifier(private val delay: Long, private val clickNotification: () -> Unit)
    : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // A holder remembered across recompositions, starting at zero
        val timeClick = remember { Ref.LongRef().apply { element = 0L } }
        // A new action object is created on each recomposition, but every one of them reads and
        // writes the same remembered holder.
        return modifier.clickable(
            onClick = ClickWithDelayNotificationAction(timeClick, delay, clickNotification)
        )
    }
}
