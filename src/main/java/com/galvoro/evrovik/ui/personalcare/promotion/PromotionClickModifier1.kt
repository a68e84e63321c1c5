/*
 * Returns the given Modifier made clickable so that a tap opens the all-coupons dialog with the
 * view model's listCouponShow, unless the tap comes within delay milliseconds of the previous one.
 * The last-tap time lives in a holder that is remembered across recompositions inside an inner
 * replace group, which is nested in an outer group that closes last.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class PromotionClickModifier1(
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
        // On the first composition a holder of 0 is stored, so the first click is measured against time 0.
        if (remembered == Composer.Empty) {
            remembered = Ref.LongRef()
            composer.updateRememberedValue(remembered)
        }
        val lastClick = remembered as Ref.LongRef
        composer.endReplaceGroup()
        // Ignores clicks that follow the previous one within the delay
        val result = modifier.clickable {
            val now = System.currentTimeMillis()
            // The check is strict, so with delay 500 a tap exactly 500 ms after the last one is
            // dropped.
            if (now - lastClick.element > delay) {
                listener.showDialogViewAllCoupon(viewModel.listCouponShow)
            }
            // This is stored for every tap, shown or dropped. With delay 500, taps at 1000, 1300
            // and 1700 open the dialog only once, because each dropped tap restarts the wait.
            lastClick.element = now
        }
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceGroup()
        return result
    }
}
