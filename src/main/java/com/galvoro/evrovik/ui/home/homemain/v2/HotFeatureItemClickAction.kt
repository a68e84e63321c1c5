/*
 * Debounces taps on a single hot-feature item, then opens its uri and passes its name to
 * logButtonClickHome.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Ref

class HotFeatureItemClickAction(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickUri: (String) -> Unit,
    private val item: ItemTabHomeData
) : () -> Unit {

    override fun invoke() {
        val current = System.currentTimeMillis()
        if (current - timeClick.element > delay) {
            onClickUri.invoke(item.uri)
            logButtonClickHome(item.name)
        }
        // Stored even when the tap was skipped.
        timeClick.element = current
    }
}
