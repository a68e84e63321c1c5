/*
 * Builds a ripple-free clickable modifier. It remembers one MutableInteractionSource in the
 * composition and routes each click to the captured onClick through a forwarding handler.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ItemPostKtPostActionLambda107InlinedNoRippleClickable4(val onClick: Function0<Unit>): Function3<Modifier, Composer, Int, Modifier> {
    operator override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(1623608455)
        if (isTraceInProgress()) {
            traceEventStart(1623608455, changed, -1, "com.galvoro.compose.common.noRippleClickable.<anonymous> (ModifierCompose.kt:48)")
        }
        // Remembered interaction source
        composer.startReplaceGroup(1127186210)
        // Composer.Empty appears only on first composition, when a new source is created and
        // stored; recompositions reuse it.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        composer.endReplaceGroup()
        // A null indication means the click is handled without any ripple or pressed highlight.
        val clickableModifier = modifier.clickable(interactionSource, null, onClick = ItemPostKtPostActionLambda107InlinedNoRippleClickable4_1(onClick))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Ends the outer replace group opened at the top; removing either call unbalances the
        // composer's groups.
        composer.endReplaceGroup()
        return clickableModifier
    }
}
