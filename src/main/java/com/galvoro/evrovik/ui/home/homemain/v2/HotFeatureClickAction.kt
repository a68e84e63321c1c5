/*
 * Debounces taps on a hot-feature section header, then opens parentItem.uri and passes its title
 * to logButtonClickHome.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Ref

class HotFeatureClickAction(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickUri: (String) -> Unit,
    private val parentItem: TabHomeData
) : () -> Unit {

    override fun invoke() {
        val current = System.currentTimeMillis()
        if (current - timeClick.element > delay) {
            onClickUri.invoke(parentItem.uri)
            logButtonClickHome(parentItem.title)
        }
        // Stored even when the tap was skipped.
        timeClick.element = current
    }
}
