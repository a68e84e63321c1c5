/*
 * Builds the bottom action bar inside a ConstraintLayout: a "total" label with a tooltip beside
 * it, the formatted price in the top end corner and, in order mode, a full-width "next" button
 * under the price. Each invoke marks the content as run, resets the scope, creates four references
 * and constrains each child with a constraint object. It then schedules a side effect that
 * snapshots the container's constraints into the shared start/end states or the channel. It calls
 * composables and remember, so it must run during composition.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.tooltip.ShowTooltip
import com.galvoro.evrovik.R
import kotlinx.coroutines.channels.Channel

class BottomLayoutActionConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val totalPriceMedicine: TotalPriceMedicine?,
    private val orderMode: Boolean,
    private val onClickAction: () -> Unit
) {

    @Composable
    fun invoke() {
        // Writing this state on every pass lets its readers observe that the content ran again.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other recorded source is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes reference creation start over on each pass instead of
        // adding to the previous one.
        scope.reset()
        val createRefs = scope.createRefs()
        val totalPrice = createRefs.component1()
        val totalToolTip = createRefs.component2()
        val price = createRefs.component3()
        val next = createRefs.component4()
        AppTextBold16(
            with(scope) { Modifier.constrainAs(totalPrice, BottomLayoutActionTotalConstrain) },
            stringResource(id = R.string.total)
        )
        ShowTooltip(
            with(scope) {
                // Keyed on totalPrice, so the same link object is reused while that reference
                // stays the same.
                Modifier.constrainAs(
                    totalToolTip,
                    remember(totalPrice) { BottomLayoutActionTotalLinks(totalPrice) }
                )
            },
            ComposableSingletonsPrescriptionFragmentKt.lambda11,
            ComposableSingletonsPrescriptionFragmentKt.lambda12
        )
        // Copied to a local so the null check smart-casts; a symbol "€" with a total printing as
        // 30 renders "€ 30".
        val totalPriceMedicine = totalPriceMedicine
        // A null totalPriceMedicine leaves this text blank.
        AppTextBold20(
            with(scope) { Modifier.constrainAs(price, BottomLayoutActionPriceConstrain) },
            if (totalPriceMedicine == null) "" else "${totalPriceMedicine.currencySymbol} ${totalPriceMedicine.total}"
        )
        // When orderMode is false the next reference is still created but no child is constrained
        // to it.
        if (orderMode) {
            AppButtonBlue(
                with(scope) {
                    Modifier.constrainAs(next, remember(price) { BottomLayoutActionNextConstrain(price) })
                },
                stringResource(id = R.string.next),
                onClick = remember(onClickAction) { BottomLayoutActionOnClickConstrain(onClickAction) }
            )
        }
        val scope = scope
        val start = start
        val end = end
        val channel = channel
        // SideEffect runs after composition is applied, so the snapshot includes every constraint
        // added above; the object is remembered per scope and channel pair.
        SideEffect(
            remember(scope, channel) { BottomLayoutActionConstraintLayoutSideEffect(scope, start, end, channel) }
        )
    }
}
