/*
 * Wraps a Modifier with a debounced click that calls the listener's showDialogViewAllCoupon with
 * the view model's listCouponShow. The previous tap time is kept in a Ref.LongRef that the
 * composer remembers, so it survives recompositions. Its lookup sits in its own replace group
 * inside the outer group, which invoke opens first and ends last.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class PromotionClickModifier2(
    private val delay: Long,
    private val listener: PromotionCouponListener,
    private val viewModel: PromotionCouponComp
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-778881911)
        if (isTraceInProgress()) traceEventStart(
            -778881911,
            changed,
            -1,
            "com.galvoro.compose.common.clickWithDeDay.<anonymous> (ModifierCompose.kt:66)"
        )
        composer.startReplaceGroup(1817169968)
        var remembered = composer.rememberedValue()
        // Empty means nothing is remembered yet. A holder starting at 0 is stored so the first tap
        // is compared against time 0.
        if (remembered == Composer.Empty) {
            remembered = Ref.LongRef()
            composer.updateRememberedValue(remembered)
        }
        val lastClick = remembered as Ref.LongRef
        composer.endReplaceGroup()
        // Ignores clicks that follow the previous one within the delay
        val result = modifier.clickable {
            val currentTime = System.currentTimeMillis()
            // With delay 300 and the last tap at 2000, a tap at 2300 gives a gap of 300, which is
            // not greater than 300, so nothing opens.
            if (currentTime - lastClick.element > delay) {
                listener.showDialogViewAllCoupon(viewModel.listCouponShow)
            }
            // Every tap moves this mark, so repeated taps spaced closer than delay keep the dialog
            // from opening again.
            lastClick.element = currentTime
        }
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceGroup()
        return result
    }
}
