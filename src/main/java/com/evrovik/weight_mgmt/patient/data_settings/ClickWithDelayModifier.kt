/*
 * Builds a composable modifier that makes an element clickable with the tap throttle. A long
 * holder is remembered in the composition and shared with a fresh ClickWithDelayAction on each
 * composition, so the time of the last tap survives recomposition. The outer replace group and the
 * trace events bracket the whole body and must stay paired.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class ClickWithDelayModifier(
  private val delay: Long,
  private val clickActionDr: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {
  override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
    // Each startReplaceGroup in this method is closed by a matching endReplaceGroup before return,
    // and dropping one unbalances the composer.
    composer.startReplaceGroup(-778881911)
    if (isTraceInProgress()) {
      traceEventStart(
        -778881911,
        i,
        -1,
        "com.galvoro.compose.common.clickWithDeDay.<anonymous> (ModifierCompose.kt:66)",
      )
    }
    // Time of the last accepted click, remembered across recompositions.
    composer.startReplaceGroup(1817169968)
    var remembered = composer.rememberedValue()
    // Empty only on first composition; a holder at 0 is then stored, so the first tap is measured
    // against time zero.
    if (remembered == Composer.Empty) {
      remembered = Ref.LongRef()
      composer.updateRememberedValue(remembered)
    }
    val timeClick = remembered as Ref.LongRef
    composer.endReplaceGroup()
    val clickableModifier = modifier.clickable(
      onClick = ClickWithDelayAction(
        timeClick = timeClick,
        delay = delay,
        clickActionDr = clickActionDr,
      ),
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    composer.endReplaceGroup()
    return clickableModifier
  }
}
