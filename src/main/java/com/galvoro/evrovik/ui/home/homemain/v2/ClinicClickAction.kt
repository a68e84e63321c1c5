/*
 * Debounces clinic taps and passes item.uri to the callback only when more than delay ms have
 * passed since the previous tap.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Ref

class ClinicClickAction(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickUri: (String) -> Unit,
    private val item: ItemTabHomeData
) : () -> Unit {

    override fun invoke() {
        val current = System.currentTimeMillis()
        if (current - timeClick.element > delay) {
            onClickUri.invoke(item.uri)
        }
        // Updated on every tap, including skipped ones.
        timeClick.element = current
    }
}
