/*
 * Lays out one per-day scan record inside a ConstraintLayout scope. The title shows the value with
 * its unit, the description sits under it, and a date and time label sits on the right. The class
 * is itself a composable lambda. Invoking it marks the content tracker and records the composition
 * source. It then resets the scope, declares the three texts with their constraints, and after
 * composition commits a constraint set built from the scope. The first commit seeds both the start
 * and end states with the same set; each later commit is sent to the channel instead.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.appLocale
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.formatAsDeviceTZ
import com.galvoro.date_converter.isSameDay
import java.util.Calendar
import kotlinx.coroutines.channels.Channel

class ItemDataConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val item: ScanRecordByDay
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker invalidates any measure pass that reads it, so each recomposition of
        // this content leads to a remeasure.
        contentTracker.value = Unit
        // Only Unknown is upgraded to Content; a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.apply {
            // Clears refs and constraints from the previous pass so createRefs and constrainAs
            // start from a fresh scope.
            reset()
            val (titleRef, desRef, timeRef) = createRefs()
            AppText(
                text = buildAnnotatedString {
                    withStyle(TextStyles.Text17.semiBold.toSpanStyle()) { append(item.value) }
                    append(" ")
                    withStyle(TextStyles.Text17.gray.toSpanStyle()) { append(item.unit) }
                },
                modifier = Modifier.constrainAs(titleRef) {
                    // Takes the width between the parent start and the time label, so a long value
                    // wraps instead of running under the time.
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(timeRef.start)
                }
            )
            AppText(
                text = stringResource(item.des),
                style = TextStyles.Text15.copy(color = item.desColor),
                modifier = Modifier.constrainAs(desRef) {
                    // Shares the title's horizontal span and sits 4dp below it.
                    width = Dimension.fillToConstraints
                    start.linkTo(titleRef.start)
                    top.linkTo(titleRef.bottom, 4.dp)
                    end.linkTo(titleRef.end)
                }
            )
            // Shows the "today" string when the time falls on the current calendar day, otherwise
            // month and day such as "Mar 05". A dot follows, then the 12-hour time in the device
            // time zone, such as "Mar 05 · 09:30 PM".
            AppText(
                text = "${
                    item.time?.let {
                        if (it.isSameDay(Calendar.getInstance())
                        ) stringResource(R.string.today) else it.formatAs("MMM dd")
                    } ?: item.time.formatAs("MMM dd")
                } · ${item.time.formatAsDeviceTZ("hh:mm a", appLocale)}",
                style = TextStyles.Text13.gray,
                modifier = Modifier.constrainAs(timeRef) {
                    // Linking both top and bottom to the parent centres the label vertically in
                    // the row.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )
            // Keyed on scope and channel, so the same lambda is reused across recompositions
            // unless either changes.
            val commitConstraints = remember(scope, channel) {
                {
                    // The first pass seeds both ends; later passes are queued through the channel
                    val newConstraintSet = ConstraintSetForInlineDsl(scope)
                    if (start.value == null || end.value == null) {
                        start.value = newConstraintSet
                        end.value = newConstraintSet
                    } else {
                        // trySend does not suspend, so it can run inside the non-suspending side
                        // effect.
                        channel.trySend(newConstraintSet)
                    }
                }
            }
            // SideEffect runs after each successful composition, so the set reflects the
            // constraints this pass declared.
            SideEffect(commitConstraints)
        }
    }
}
