package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Ref

class EvrovikSpecialClickAction(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickUri: (String) -> Unit,
    private val item: ItemTabHomeData
) : Function0<Unit> {
    override fun invoke() {
        // Clicks closer than `delay` ms to the previous one are ignored
        val currentTime = System.currentTimeMillis()
        // Ignored clicks still reset the time. With delay 300, taps at 1000, 1250 and 1500 open
        // only the first one.
        if (currentTime - timeClick.element > delay) {
            onClickUri.invoke(item.uri)
        }
        timeClick.element = currentTime
    }
}
