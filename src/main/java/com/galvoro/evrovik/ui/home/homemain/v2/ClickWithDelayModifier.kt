package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

/**
 * Composed factory for a delayed click on a home item; the time of the last click
 * is remembered across recompositions and handed to the click action.
 */
class ClickWithDelayModifier(
    val delay: Long,
    val onClickUri: (uri: String) -> Unit,
    val item: ItemTabHomeData
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Group keys and the order of start/end calls must stay the same on every composition, or
        // the remembered slot is lost.
        composer.startReplaceGroup(491506017)
        if (isTraceInProgress()) {
            traceEventStart(
                491506017, changed, -1,
                "com.galvoro.compose.common.clickWithDelay.<anonymous> (ModifierCompose.kt:76)"
            )
        }
        composer.startReplaceGroup(114994936)
        var remembered = composer.rememberedValue()
        // Composer.Empty marks the first composition, so the last-click time starts at 0.
        if (remembered === Composer.Empty) {
            remembered = Ref.LongRef()
            composer.updateRememberedValue(remembered)
        }
        // The remembered ref is shared with the click action, so its click times outlive
        // recompositions.
        val clickTimeState = remembered as Ref.LongRef
        composer.endReplaceGroup()
        val result = modifier.clickable(
            onClick = ClickWithDelayAction(
                clickTimeState = clickTimeState,
                delay = delay,
                onClickUri = onClickUri,
                item = item
            )
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group opened before tracing.
        composer.endReplaceGroup()
        return result
    }
}
