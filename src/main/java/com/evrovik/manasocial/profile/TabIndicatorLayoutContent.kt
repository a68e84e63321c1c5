/*
 * Lays out one tab as a title text and a 2 dp underline divider inside a constraint layout scope,
 * styled by whether the tab is selected. On each composition it writes the content tracker, moves
 * the composition source from Unknown to Content, and rebuilds the scope's constraints. After
 * composition commits, it snapshots the scope's container as a RawConstraintSet. The first
 * snapshot fills both the start and end states, and each later snapshot goes to the channel.
 */
package com.evrovik.manasocial.profile

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.stretchWidth
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.common.visibleOrInvisible
import kotlinx.coroutines.channels.Channel

@Composable
internal fun TabIndicatorLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    startState: MutableState<RawConstraintSet?>,
    endState: MutableState<RawConstraintSet?>,
    selected: Boolean,
    title: String,
) {
    contentTracker.value = Unit
    // Only an Unknown source is changed, so a source already set to something else is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    with(scope) {
        // Clears the constraints from the previous pass so the refs and links below describe the
        // layout anew.
        reset()
        val (text, dividerLine) = createRefs()
        AppText(
            text = title,
            modifier = Modifier.constrainAs(text) {
                top.linkTo(parent.top, 12.dp)
                bottom.linkTo(parent.bottom, 12.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.wrapContent
            },
            color = if (selected) BLACK_1 else Gray_6A7882,
            fontSize = 15.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
        )
        HorizontalDivider(
            modifier = Modifier.constrainAs(dividerLine) {
                bottom.linkTo(parent.bottom)
                stretchWidth(parent)
                visibleOrInvisible(selected)
            },
            thickness = 2.dp,
            color = Blue_0984E3,
        )

        // Until both sets exist they are seeded directly; afterwards each new set goes through the channel.
        SideEffect {
            // Cloning keeps the snapshot unchanged by later resets and edits of the scope's
            // container.
            val set = RawConstraintSet(containerObject.clone())
            when {
                startState.value == null || endState.value == null -> {
                    startState.value = set
                    // Both states hold the same instance at first.
                    endState.value = startState.value
                }

                else -> {
                    // trySend does not suspend; if the channel cannot accept the set, this
                    // snapshot is dropped.
                    channel.trySend(set)
                }
            }
        }
    }
}
