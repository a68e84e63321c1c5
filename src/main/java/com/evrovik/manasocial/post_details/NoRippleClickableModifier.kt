/*
 * Wraps a modifier so it consumes clicks without drawing any indication, keeping one interaction
 * source across recompositions in the composer's remembered slot.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class NoRippleClickableModifier : Function3<Modifier?, Composer?, Int, Modifier> {

    override fun invoke(modifier: Modifier?, composer: Composer?, i: Int): Modifier {
        // The first composition finds Composer.Empty in the slot, then creates a source and stores
        // it. Later compositions read that slot and cast it back, so the same instance persists.
        val interactionSource = composer!!.rememberedValue().let { remembered ->
            if (remembered === Composer.Empty) {
                MutableInteractionSource().also { composer.updateRememberedValue(it) }
            } else {
                remembered as MutableInteractionSource
            }
        }
        return modifier!!.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                // Intentionally empty: the click is only consumed
            }
        )
    }
}
