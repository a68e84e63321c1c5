/*
 * Builds the content of a ConstraintLayout for the work experience edit screen: a vertically
 * scrolling body above a bottom save button, with user actions sent to UpsertWorkExpVM as
 * UpsertWorkEvent values. Each composition first writes contentTracker, which the measure policy
 * reads, and marks the composition source. It then resets the scope and declares both children
 * with their constraints. After composition succeeds, it copies the scope's constraint data and
 * either seeds the start and end states or sends the copy through the channel.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.galvoro.compose.common.stretchWidth
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val vmInlined: UpsertWorkExpVM
) {
    @Composable
    operator fun invoke() {
        // The measure policy reads this same state during measurement, which ties recomposing this
        // content to remeasuring the layout.
        contentTracker.value = Unit
        // Only an Unknown source is overwritten, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the constraints recorded by the previous pass, so the constrainAs calls below
        // start from empty.
        scope.reset()
        // These local copies let the lambdas capture plain values instead of reaching through this
        // object's properties.
        val vmInlined = vmInlined
        with(scope) {
            val scrollState = rememberScrollState()
            val (bottomRef, content) = createRefs()
            // The body stretches from the parent's top down to the button's top, and
            // fillToConstraints gives it exactly that height to scroll within.
            val modifier = Modifier
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomRef.top)
                    stretchWidth(parent)
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState)
                .padding(bottom = 32.dp)
            // The trailing callback sends PickCompanyPhoto, so the body does not have to call the
            // view model itself.
            ScrollableContent(vmInlined, scrollState, modifier, { vmInlined.sendEvent(UpsertWorkEvent.PickCompanyPhoto) })
            val modifier_1 = Modifier.constrainAs(bottomRef) {
                bottom.linkTo(parent.bottom)
                stretchWidth(parent)
            }
            // Clicking anywhere on the button sends Save.
            BottomButtonSave(modifier_1.clickable { vmInlined.sendEvent(UpsertWorkEvent.Save) })
        }
        val scope = scope
        val channel = channel
        val start = start
        val end = end
        SideEffect {
            // The first pass stores the constraint set; later passes send it through the channel
            val constraints = RawConstraintSet(scope.containerObject.clone())
            // If either state is still null, both are set to the same constraint set.
            if (start.value == null || end.value == null) {
                start.value = constraints
                end.value = start.value
            } else {
                // trySend does not suspend, which matters because a SideEffect block is not a
                // coroutine.
                channel.trySend(constraints)
            }
        }
    }
}
