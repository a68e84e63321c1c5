/*
 * Passes a "previous" click on only when more than delay milliseconds have passed since the last
 * recorded click.
 */
package com.evrovik.fitbit.screen.activity_tracking

import kotlin.jvm.internal.Ref

class ClickPrevDebounce(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickPrev: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - timeClick.element) > delay) {
            onClickPrev()
        }
        // The time is saved even for an ignored click. With delay 500, clicks at 1000 and 1300
        // mean the second is ignored and the next allowed click must come after 1800.
        timeClick.element = currentTime
    }
}
