package com.galvoro.compose.common.attachment

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class DebouncedDocClickModifier(
    val delay: Long,
    val onDocClick: Function1<DocAttachment, Unit>,
    val doc: DocAttachment
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Each startReplaceGroup needs a matching endReplaceGroup, inner before outer, or the
        // composition slot table goes out of step.
        composer.startReplaceGroup(-778881911)
        if (isTraceInProgress()) {
            traceEventStart(-778881911, changed, -1, "com.galvoro.compose.common.clickWithDeDay.<anonymous> (ModifierCompose.kt:66)")
        }
        // The holder itself is remembered, so the last-click time survives recomposition.
        val timeClick: Ref.LongRef
        composer.startReplaceGroup(1817169968)
        var value = composer.rememberedValue()
        // The slot is filled only on first composition, with a holder that starts at 0L.
        if (value == Composer.Empty) {
            value = Ref.LongRef()
            composer.updateRememberedValue(value)
        }
        // The cast is sound only because this group stores nothing but the holder written above.
        timeClick = value as Ref.LongRef
        composer.endReplaceGroup()
        // With a start of 0, the first click passes unless delay exceeds the epoch milliseconds.
        val clickableModifier = modifier.clickable(onClick = DebouncedDocClickAction(timeClick, delay, onDocClick, doc))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickableModifier
    }
}
