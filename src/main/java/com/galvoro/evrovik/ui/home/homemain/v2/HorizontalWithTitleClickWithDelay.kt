package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Ref

internal class HorizontalWithTitleClickWithDelay(
    val timeClick: Ref.LongRef,
    val delay: Long,
    val onClickTitle: () -> Unit
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke(): Unit {
        click();
    }

    // Runs the title click only if more than delay ms passed since the last click.
    fun click(): Unit {
        val timeClickCurrent = System.currentTimeMillis();
        // The check is strict, so with delay 300 a click exactly 300 ms after the last one is
        // dropped.
        if (timeClickCurrent - timeClick.element > delay){
            onClickTitle();
        }
        // Stamped even when the click is dropped, so with delay 300, taps 200 ms apart keep being
        // dropped.
        timeClick.element = timeClickCurrent;
    }
}
