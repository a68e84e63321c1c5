/*
 * Debounces a click: the callback runs only when more than delay ms have passed since the previous
 * call. Every call, suppressed or not, stores its time in the shared LongRef.
 */
package com.evrovik.weight_mgmt

import kotlin.jvm.internal.Ref

internal class DelayedClickMetric internal constructor(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickMetric: () -> Unit
) : Function0<Unit> {
    
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - timeClick.element > delay) {
            onClickMetric()
        }
        timeClick.element = currentTime
    }
}
