/*
 * Passes a time click on only when more than delay milliseconds have passed since the last click;
 * the time is saved on every click, ignored ones too.
 */
package com.evrovik.fitbit.screen.activity_tracking

import kotlin.jvm.internal.Ref

class ClickTimeDebounce(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickTime: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - timeClick.element) > delay) {
            onClickTime()
        }
        timeClick.element = currentTime
    }
}
