package com.galvoro.evrovik.ui.home.homemain.v2

import android.net.Uri
import kotlin.jvm.internal.Ref

internal class ItemArticleClickWithDelay(
    val timeClick: Ref.LongRef,
    val delay: Long,
    val onClickUri: (Uri?) -> Unit,
    val item: ItemTabHomeData
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke(): Unit {
        click();
    }

    // Opens the item's uri only if more than delay ms passed since the last click.
    fun click(): Unit {
        // Wall-clock time is used, so a clock change can shift the gap either way.
        val timeClickCurrent = System.currentTimeMillis();
        if (timeClickCurrent - timeClick.element > delay){
            onClickUri(item.uri);
        }
        // Stamped on every tap, dropped or not, so taps spaced under delay apart after a dropped
        // one never call onClickUri.
        timeClick.element = timeClickCurrent;
    }
}
