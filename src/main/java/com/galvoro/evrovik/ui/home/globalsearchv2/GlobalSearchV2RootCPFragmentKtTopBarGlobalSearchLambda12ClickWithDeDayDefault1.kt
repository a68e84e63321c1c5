/*
 * Builds a clickable modifier that calls goBack and drops any click arriving within delay
 * milliseconds of the previous one. The previous click time starts at 0L, remembered by the
 * composer, and later clicks update the local that the click lambda captures.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class GlobalSearchV2RootCPFragmentKtTopBarGlobalSearchLambda12ClickWithDeDayDefault1(val delay : Long, val goBack: () -> Unit) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) : Modifier {
        composer.startReplaceGroup(-778881911)
        if (isTraceInProgress()) {
            traceEventStart(-778881911, changed, -1,
                "com.galvoro.compose.common.clickWithDeDay.<anonymous> (ModifierCompose.kt:66)")
        }
        composer.startReplaceGroup(1817169968)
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
            // For example, with delay 300, a click at 5000 after one at 4800 has a gap of 200, so
            // goBack is not called, and the gap must exceed delay strictly.
            if ((now - timeClick) > delay) goBack()
            // The time moves forward even when the click was dropped, so the window is measured
            // from the latest tap, not the latest accepted one.
            timeClick = now
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
