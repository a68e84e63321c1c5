/*
 * Ignores repeat clicks. A click opens the URI and logs the name only if more than delay ms have
 * passed since the last click.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Ref

class ItemMainFeatureClickAction(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickUri: (String?) -> Unit,
    private val data: ItemTabHomeData
) : () -> Unit  {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - timeClick.element > delay) {
            onClickUri(data.uri?.toString())
            logButtonClickHome(data.name)
        }

        // This runs even for skipped clicks. With delay 500, clicks at 1000, 1400 and 1800 mean
        // only the first one acts.
        timeClick.element = currentTime
    }

}
