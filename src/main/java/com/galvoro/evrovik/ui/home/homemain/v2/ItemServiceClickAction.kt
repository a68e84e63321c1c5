/*
 * Debounces taps on a service item: a tap opens the item's uri, if it has one, and logs the item's
 * name only when more than delay milliseconds have passed since the previous tap.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Ref

internal class ItemServiceClickAction(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickUri: (uri: String) -> Unit,
    private val item: ItemTabHomeData,
) : () -> Unit {
    override fun invoke() {
        val time = System.currentTimeMillis()
        if (time - timeClick.element > delay) {
            item.uri?.let { onClickUri(it.toString()) }
            logButtonClickHome(item.name)
        }
        // The time is stored on every tap, including ignored ones, so with delay 300 taps at 1000,
        // 1200 and 1450 ms fire only the first.
        timeClick.element = time
    }
}
