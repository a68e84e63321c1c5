/*
 * Builds a clickable modifier with an unbounded ripple. It remembers one MutableInteractionSource
 * in the composition and attaches a click handler that forwards to the captured onClick.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ItemPostKtPostHeaderLambda18InlinedUnboundClickable1(val onClick: Function0<Unit>): Function3<Modifier, Composer, Int, Modifier> {
    operator override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-2103610571)
        if (isTraceInProgress()) {
            traceEventStart(-2103610571, changed, -1, "com.galvoro.compose.common.unboundClickable.<anonymous> (ModifierCompose.kt:54)")
        }
        // ripple(bounded = false) lets the press ripple spread past the component's bounds. This
        // factory is created on every invocation rather than remembered.
        val indicationNodeFactory: IndicationNodeFactory = ripple(bounded = false)
        // Remembered interaction source
        composer.startReplaceGroup(-2075373736)
        // First composition sees Composer.Empty and stores a fresh source; later passes get the
        // same instance back.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        composer.endReplaceGroup()
        // The same source and ripple factory go to clickable, so presses recorded on that source
        // drive the ripple.
        val clickableModifier = modifier.clickable(interactionSource, indicationNodeFactory, onClick = ItemPostKtPostHeaderLambda18InlinedUnboundClickable1_1(onClick))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group; it must stay paired with the startReplaceGroup at the top of
        // invoke.
        composer.endReplaceGroup()
        return clickableModifier
    }
}
