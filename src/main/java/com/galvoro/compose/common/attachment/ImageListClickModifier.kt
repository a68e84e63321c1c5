/*
 * Builds a clickable modifier with no indication for one attachment, where a click runs
 * ImageListClickAction with the status, list and document captured here. The interaction source is
 * remembered in its own replace group, so it stays the same object across recompositions. Each
 * startReplaceGroup must be matched by its endReplaceGroup in this order.
 */
package com.galvoro.compose.common.attachment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ImageListClickModifier(
    val status: DocAttachmentStatus,
    val items: List<DocAttachment>,
    val onImageClick: Function2<List<DocAttachment>, Int, Unit>,
    val doc: DocAttachment
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(1623608455)
        if (isTraceInProgress()) {
            traceEventStart(1623608455, changed, -1, "com.galvoro.compose.common.noRippleClickable.<anonymous> (ModifierCompose.kt:48)")
        }
        composer.startReplaceGroup(1127186210)
        var value = composer.rememberedValue()
        // Only the first composition finds the slot empty and stores a new source.
        if (value == Composer.Empty) {
            value = MutableInteractionSource()
            composer.updateRememberedValue(value)
        }
        val interactionSource = value as MutableInteractionSource
        composer.endReplaceGroup()
        val clickableModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ImageListClickAction(status, items, onImageClick, doc)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickableModifier
    }
}
