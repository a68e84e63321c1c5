/*
 * Debounced click handler that reports parentItem.uri only when more than delay ms have passed
 * since the last tap, and records the time of every tap.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Ref

internal class UpComingAppointmentClickAction(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickUri: (uri: String) -> Unit,
    private val parentItem: TabHomeData,
) : () -> Unit {
    override fun invoke() {
        val time = System.currentTimeMillis()
        if (time - timeClick.element > delay) {
            onClickUri(parentItem.uri)
        }
        timeClick.element = time
    }
}
