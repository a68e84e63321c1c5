/*
 * A throttled click action that opens a fixed chat link through IntentUtils and startIntentSafely,
 * ignoring taps that arrive within delay milliseconds of the previous one.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.content.Context
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.startIntentSafely
import kotlin.jvm.internal.Ref

class ClickWithDelayWhatsAppAction(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val ctc = System.currentTimeMillis()
        if (ctc - timeClick.element > delay) {
            val intent = IntentUtils.getOpenLink("https://wa.me/6500000000")
            context.startIntentSafely(intent)
        }
        // This is recorded on every tap, suppressed or not, so a burst of taps opens the link at
        // most once.
        timeClick.element = ctc
    }
}
