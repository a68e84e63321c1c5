/*
 * Runs the click callback only when more than delay ms have passed since the previous call, timed
 * through a shared ref.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import kotlin.jvm.internal.Ref

internal class ItemCouponClickDebounce(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickDetail: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        handleClick()
    }

    /**
     * Handle coupon click with debounce logic
     */
    fun handleClick() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - timeClick.element > delay) {
            onClickDetail()
        }
        // Stored even when the click is suppressed, so with delay 500, taps 300 ms apart never
        // fire after the first.
        timeClick.element = currentTime
    }
}
