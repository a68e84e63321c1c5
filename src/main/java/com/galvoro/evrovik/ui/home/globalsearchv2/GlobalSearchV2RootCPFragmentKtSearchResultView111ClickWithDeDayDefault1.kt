/*
 * Builds a clickable modifier that scrolls pagerState to page i and ignores clicks arriving within
 * delay milliseconds of the previous click. The last click time starts as 0L, which the composer
 * remembers, so the first click passes whenever delay is below the current epoch milliseconds.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GlobalSearchV2RootCPFragmentKtSearchResultView111ClickWithDeDayDefault1(val delay : Long, val scope: CoroutineScope, val pagerState: PagerState, val i: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) : Modifier {
        composer.startReplaceGroup(-778881911)
        if (isTraceInProgress()) {
            traceEventStart(-778881911, changed, -1,
                "com.galvoro.compose.common.clickWithDeDay.<anonymous> (ModifierCompose.kt:66)")
        }
        composer.startReplaceGroup(1817169968)
        // The remembered slot is written only once, with 0L, and later click times are kept in the
        // local captured by the click lambda below.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = 0L
            composer.updateRememberedValue(remembered)
        }
        var timeClick = (remembered as Number).toLong()
        composer.endReplaceGroup()
        // Clicks closer than `delay` ms to the previous one are ignored
        val result = modifier.clickable {
            val now = System.currentTimeMillis()
            // For example, with delay 500, a previous click at 1000 and a new click at 1300, the
            // gap is 300, which is not above 500, so no scroll happens. An accepted scroll runs as
            // a new coroutine in scope, so the handler returns without waiting for it.
            if ((now - timeClick) > delay) scope.launch { pagerState.scrollToPage(i) }
            // This runs for dropped clicks too, so steady rapid tapping keeps pushing the window
            // forward and none of those taps scroll.
            timeClick = now
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
