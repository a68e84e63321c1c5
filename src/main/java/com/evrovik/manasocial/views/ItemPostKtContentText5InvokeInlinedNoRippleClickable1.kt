/*
 * Builds a modifier that makes post text clickable without a ripple. It remembers one
 * MutableInteractionSource in the composition and attaches a click handler that receives the
 * captured context, text and balloon state. That handler dismisses the balloon, copies the text
 * and shows a toast.
 */
package com.evrovik.manasocial.views

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.skydoves.balloon.compose.BalloonWindow

/**
 * The three constructor values are handed unchanged to the click handler built in invoke.
 */
class ItemPostKtContentText5InvokeInlinedNoRippleClickable1(val context: Context, val text: String, val balloonWindow: MutableState<BalloonWindow?>): Function3<Modifier, Composer, Int, Modifier> {
    operator override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(1623608455)
        if (isTraceInProgress()) {
            traceEventStart(1623608455, changed, -1, "com.galvoro.compose.common.noRippleClickable.<anonymous> (ModifierCompose.kt:48)")
        }
        // Remembered interaction source
        composer.startReplaceGroup(1127186210)
        // Only the first composition finds Composer.Empty and stores a new source, so later
        // recompositions give clickable the same source instance.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        composer.endReplaceGroup()
        // Passing null as the indication means clicks are handled but no ripple or highlight is
        // drawn.
        val clickableModifier = modifier.clickable(interactionSource, null, onClick = ItemPostKtContentText5InvokeInlinedNoRippleClickable1_1(context, text, balloonWindow))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group opened at the top; the start and end calls must stay paired or
        // the composer's group structure is corrupted.
        composer.endReplaceGroup()
        return clickableModifier
    }
}
