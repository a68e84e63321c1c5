/*
 * Composes the tooltip's children inside a ConstraintLayoutScope: a shadowed rotated square, a
 * white rounded card with title and subtitle, and a shadowless rotated square constrained below
 * the card as the arrow. Each composition first marks the content tracker, records the composition
 * source and resets the scope. After composition, a side effect turns the scope into a
 * RawConstraintSet.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal14
import kotlinx.coroutines.channels.Channel

class TooltipContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val title: String,
    val subTitle: String
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes the tracker that TooltipMeasurePolicy reads, so a recomposition here can trigger
        // a new measure pass if the state's policy counts the write as a change.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already set elsewhere is kept.
        if(compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears what the previous composition recorded, so the refs and constraints below are
        // built afresh rather than added to old ones.
        scope.reset()

        val (boxRef, textRef, arrowRef) = scope.createRefs()

        // Drawn first, so the card and arrow composed after it paint over it;
        // TooltipBoxConstraints places it relative to the card's ref.
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(textRef, remember(boxRef) { TooltipBoxConstraints(boxRef) })
            }
                .size(12.dp)
                .rotate(45f)
                .shadow(elevation = 2.dp)
                .background(color = Color.White, shape = RoundedCornerShape(2.dp))
        )

        // The card is constrained as boxRef, pinned to the parent's top-start corner, and both
        // diamonds are positioned from it.
        Column(modifier = with(scope) {
                Modifier.constrainAs(boxRef, remember { TooltipTextConstraints })
            }
            .wrapContentSize()
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppTextBold16(text = title)
            Spacer(modifier = Modifier.height(8.dp))
            // The 200.dp cap makes long subtitles wrap instead of widening the card.
            AppTextNormal14(
                text = subTitle,
                modifier = Modifier.widthIn(max = 200.dp)
            )
        }

        // Drawn after the card, so it paints over the card where the two overlap.
        Box(modifier = with(scope) {
                Modifier.constrainAs(arrowRef, remember(boxRef) { TooltipArrowConstraints(boxRef) })
            }
            .size(12.dp)
            .rotate(45f)
            .background(color = Color.White, shape = RoundedCornerShape(2.dp))
        )

        // SideEffect runs after every successful composition; keying remember on scope and channel
        // reuses one effect, which keeps the start and end states it was first given.
        SideEffect (
            effect = remember(scope, channel) {
                TooltipConstraintSetEffect(
                    scope, start, end, channel
                )
            }
        )
    }
}
