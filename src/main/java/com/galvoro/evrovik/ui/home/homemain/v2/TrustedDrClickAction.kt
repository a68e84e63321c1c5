/*
 * Debounced click handler for a list item: it forwards item.uri only when more than delay ms have
 * passed since the last tap, and records the time of every tap.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Ref

internal class TrustedDrClickAction(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickUri: (uri: String) -> Unit,
    private val item: ItemTabHomeData,
) : () -> Unit {
    override fun invoke() {
        val time = System.currentTimeMillis()
        if (time - timeClick.element > delay) {
            onClickUri(item.uri)
        }
        timeClick.element = time
    }
}
