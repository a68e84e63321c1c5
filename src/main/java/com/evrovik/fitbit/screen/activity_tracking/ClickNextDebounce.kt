/*
 * Passes a "next" click on only if enough time has passed since the last click and the right icon
 * is enabled.
 */
package com.evrovik.fitbit.screen.activity_tracking

import kotlin.jvm.internal.Ref

class ClickNextDebounce(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val data: SelectTimeData,
    private val onClickNext: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Both checks must pass, so a click while the right icon is disabled never calls
        // onClickNext.
        if (((currentTime - timeClick.element) > delay) && data.enableIconRight) {
            onClickNext()
        }
        timeClick.element = currentTime
    }
}
