/*
 * Draws one over-budget item inside a ConstraintLayout scope. The spent amount sits at the top
 * start and a tappable date row at the top end, with a progress bar below the amount and an
 * icon-and-text row below the bar. The instance is itself the composable content, so each
 * recomposition rebuilds every ref and constraint in the shared scope. The expired flag drives the
 * warning icon, the date colour, the track colour and whether a tap toggles the tooltip.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Red_CB2027
import com.galvoro.evrovik.R

import kotlinx.coroutines.channels.Channel

/**
 * The MutableState fields are owned outside this class, so writes here reach their owners. The
 * plain values stay fixed for the life of the instance, so new data needs a new instance.
 */
internal class ItemOverBringLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Int>,
    private val start: MutableState<Int>,
    private val end: MutableState<Int>,
    private val spentBudget: String,
    private val isExpired: Boolean,
    private val progress: Float,
    private val openTooltip: MutableState<Boolean>,
    private val dateOver: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Signals the layout that its content has been recomposed
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any other value already set is left
        // untouched.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's recorded constraints so the createRefs and constrainAs calls
        // below start fresh instead of piling onto stale state.
        scope.reset()
        with(scope) {
            // Destructured in order: amount, date row, progress bar, description row.
            val (spentBugetRef, dateOverRef, overValueRef, overProgressRef) = createRefs()
            AppTextBold14(
                text = spentBudget,
                modifier = Modifier.constrainAs(spentBugetRef, ItemOverBringTopStartConstraints)
            )
            // The whole row, icon and date together, is the tap target. Its handler is remembered
            // per isExpired value, so a change of flag gives a toggle that checks the new value.
            Row(
                modifier = Modifier
                    .constrainAs(dateOverRef, ItemOverBringTopEndConstraints)
                    .clickable(
                        onClick = remember(isExpired) { ItemOverBringTooltipToggle(isExpired, openTooltip) }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The red icon and its 6dp gap appear only when expired, pushing the date text
                // right.
                if (isExpired) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_error_red_16),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                }
                // Colour is passed as a resource id: red when expired, black otherwise.
                AppTextNormal14(
                    text = dateOver,
                    color = if (isExpired) R.color.color_red_6 else R.color.black_1
                )
            }
            // Progress is a fraction of the bar width, so 0.4 fills the left 40% in blue. The
            // track turns red when expired, and the bar hangs 8dp below the amount.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .constrainAs(
                        overValueRef,
                        remember(spentBugetRef) { ItemOverBringValueConstraints(spentBugetRef) }
                    )
                    .height(8.dp)
                    .clip(RoundedCornerShape(20.dp)),
                color = Blue_0984E3,
                trackColor = if (isExpired) Red_CB2027 else Gray_EFF2F5
            )
            // Hangs 8dp below the progress bar through overValueRef and stretches between the 16dp
            // side margins.
            Row(
                modifier = Modifier.constrainAs(
                    overProgressRef,
                    remember(overValueRef) { ItemOverBringProgressConstraints(overValueRef) }
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_over_bring_des),
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize()
                )
                Spacer(modifier = Modifier.width(8.dp))
                AppTextNormal12(
                    text = stringResource(R.string.over_bring_des)
                )
            }
            // Runs after every successful composition. The effect object is rebuilt only when
            // scope or channel changes, and it receives the shared start and end states and the
            // channel.
            SideEffect(
                remember(scope, channel) { ItemOverBringSideEffect(scope, start, end, channel) }
            )
        }
    }
}
