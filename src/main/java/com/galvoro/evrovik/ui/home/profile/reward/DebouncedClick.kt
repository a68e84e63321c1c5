/*
 * Calls the action only if more than delay milliseconds have passed since the last recorded click.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import kotlin.jvm.internal.Ref

internal class DebouncedClick(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickAction: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - timeClick.element > delay) {
            onClickAction()
        }
        // The time is stored even for ignored clicks, so rapid taps keep pushing the quiet window
        // forward.
        timeClick.element = currentTime
    }
}
