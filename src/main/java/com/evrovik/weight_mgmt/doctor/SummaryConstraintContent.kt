/*
 * Composes one consult summary row inside a ConstraintLayout: a doctor-name title of up to two
 * lines, the formatted creation date beneath it, and a chevron at the end. Each composition writes
 * the shared content tracker, resets the scope and creates references before declaring
 * constraints. Once the composition is applied, the scope's constraint container is snapshotted
 * into a RawConstraintSet. The first snapshot seeds both the start and end states, and later
 * snapshots are sent through the channel.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.evrovik.entities.consult.Summary
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.date_converter.formatAs

import kotlinx.coroutines.channels.Channel

internal class SummaryConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val summary: Summary
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This writes the same tracker state that SummaryMeasurePolicy reads at the start of
        // measure.
        contentTracker.value = Unit
        // The source is only changed from Unknown, so a value that was already set to something
        // else is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting first means createRefs below starts from a clean scope on every composition.
        scope.reset()
        val (title, date, chevron) = scope.createRefs()
        AppText(
            modifier = with(scope) {
                Modifier.constrainAs(title) {
                    // The title spans from the parent's start to 8dp before the chevron and fills
                    // that width, so long names ellipsize.
                    linkTo(parent.start, chevron.start, endMargin = 8.dp)
                    bottom.linkTo(date.top)
                    width = Dimension.fillToConstraints
                }
            },
            text = stringResource(R.string.template_consult_summary_by, summary.doctor?.name ?: ""),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.Text17
        )
        AppText(
            modifier = with(scope) {
                Modifier.constrainAs(date) {
                    top.linkTo(title.bottom)
                    linkTo(title.start, title.end)
                }
            },
            text = formatAs(summary.createdAt, "MMM dd, yyyy · HH:mm"),
            style = TextStyles.Text13.gray
        )
        AppImage(
            modifier = with(scope) {
                Modifier.constrainAs(chevron) {
                    // The chevron is pinned to the parent's end and centered vertically.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            },
            painterRes = R.drawable.ic_chevron_right_24px,
            color = BLACK_1
        )
        SideEffect {
            // The first set fills start and end; later sets go through the channel.
            val set = RawConstraintSet(scope.containerObject.clone())
            // Both states must be set; if either is null, the new set re-seeds both instead of
            // being sent.
            if (start.value != null && end.value != null) {
                // trySend does not suspend, so a set the channel cannot accept is dropped.
                channel.trySend(set)
            } else {
                start.value = set
                // end is assigned from start, so both states hold the same set instance.
                end.value = start.value
            }
        }
    }
}
