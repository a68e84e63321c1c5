package com.galvoro.compose.common.attachment

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class DebouncedDocRemoveModifier(
    val delay: Long,
    val onRemoveClick: Function1<DocAttachment, Unit>,
    val doc: DocAttachment
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Each start needs a matching end, inner group closed before outer, before returning.
        composer.startReplaceGroup(-778881911)
        if (isTraceInProgress()) {
            traceEventStart(-778881911, changed, -1, "com.galvoro.compose.common.clickWithDeDay.<anonymous> (ModifierCompose.kt:66)")
        }
        // The holder itself is remembered, so the last click time survives recompositions.
        composer.startReplaceGroup(1817169968)
        var value = composer.rememberedValue()
        // The slot is written only when empty, so the same holder is kept across recompositions.
        if (value == Composer.Empty) {
            value = Ref.LongRef()
            composer.updateRememberedValue(value)
        }
        // The cast holds because this group stores nothing but the holder written above.
        val timeClick = value as Ref.LongRef
        composer.endReplaceGroup()
        val clickableModifier = modifier.clickable(onClick = DebouncedDocRemoveAction(timeClick, delay, onRemoveClick, doc))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickableModifier
    }
}
