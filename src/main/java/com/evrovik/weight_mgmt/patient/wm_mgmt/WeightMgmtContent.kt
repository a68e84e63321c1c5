package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.WeightQuote
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.core.mvvm.Status
import kotlinx.coroutines.channels.Channel

/**
 * Main content card for the Weight Management program.
 *
 * ## Layout (ConstraintLayout refs)
 * - `title`: greeting and patient name, placed against `image`
 * - `quoteRef`: the quote text, below `title`
 * - `image`: the quote image, aligned with the top of `title` and the parent's end
 * - `box`: the "log new data" button or a progress spinner, below `quoteRef`
 *
 * ## Constraint sets
 * The SideEffect at the bottom of [invoke] captures a new [RawConstraintSet] after
 * every recomposition. If `start` or `end` is still null, both are seeded with it;
 * otherwise it is sent to the [channel].
 */
class WeightMgmtContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val channel: kotlinx.coroutines.channels.Channel<androidx.constraintlayout.compose.RawConstraintSet>,
    private val start: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val end: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val quote: WeightQuote,
    private val patientName: String,
    private val logLoading: Status,
    private val logNewData: () -> Unit
) {

    // region Composable

    /**
     * Renders the Weight Management program card.
     *
     * All `constrainAs` modifiers bind elements to constraint refs created from [scope].
     */
    @Composable
    operator fun invoke() {
        // Written on every composition. ConstraintMeasurePolicy reads this same state while
        // measuring, which ties its measurement to this content.
        contentTracker.value = Unit
        // The source is switched from Unknown to Content only once, so a value that is already set
        // is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.apply {
            // Clears the refs and constraints left from the previous composition, so createRefs
            // starts again from a fresh scope.
            reset()
            // The refs are bound by position, so the order of these four names must match how they
            // are used below.
            val (title, quoteRef, image, box) = createRefs()
            Column(
                modifier = Modifier.constrainAs(title, constraint@{
                    // Centres the title vertically on the image and fills the space from the
                    // parent's start to 16 dp before the image's start.
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(image.start, 16.dp)
                    width = Dimension.fillToConstraints
                }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppTextNormal14(text = quote.greeting)
                Spacer(modifier = Modifier.height(2.dp))
                // A long name is cut to a single line with an ellipsis instead of wrapping.
                AppTextBold20(text = "$patientName 👋", overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            AppTextNormal14(modifier = Modifier.constrainAs(quoteRef, constraint@{
                top.linkTo(title.bottom, 20.dp)
                // Absolute edges do not flip in right-to-left layouts. With fillToConstraints, the
                // quote spans from the title's left edge to the image's right edge.
                absoluteLeft.linkTo(title.absoluteLeft)
                absoluteRight.linkTo(image.absoluteRight)
                width = Dimension.fillToConstraints
            }), text = quote.quote.toString())
            AppImageWithLoading(
                modifier = Modifier.constrainAs(image) {
                    top.linkTo(title.top)
                    end.linkTo(parent.end)
                }.size(100.dp),
                model = quote.image_url,
                errorRes = R.drawable.ic_error_image
            )
            // The fixed width keeps the box the same size whether it holds the spinner or the
            // button, so swapping them does not move anything.
            Box(
                modifier = Modifier
                    .width(155.dp)
                    .constrainAs(box) {
                        start.linkTo(parent.start)
                        top.linkTo(quoteRef.bottom, 12.dp)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The spinner shows only for LOADING. Every other status shows the button.
                if (logLoading == Status.LOADING) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Main_blue,
                        strokeWidth = 2.dp
                    )
                } else {
                    AppButtonBlue(
                        modifier = Modifier.customTag("btn_log_new_data"),
                        text = stringResource(R.string.log_new_data),
                        fontSize = 14.sp
                    ) { logNewData() }
                }
            }
            // Runs after the composition is applied, so the container holds this pass's
            // constraints. Cloning keeps the captured set unchanged by the next reset.
            SideEffect {
                val set = RawConstraintSet(scope.containerObject.clone())
                // The first capture seeds both ends with the same set. Only later captures are
                // sent as new targets.
                if (start.value == null || end.value == null) {
                    start.value = set
                    end.value = start.value
                } else {
                    // trySend does not suspend, so it can run inside the side effect. A set the
                    // channel cannot accept is dropped.
                    channel.trySend(set)
                }
            }
        }
    }
    // endregion Composable

}
