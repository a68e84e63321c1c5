/*
 * Composes the history screen's constraint-layout content, a toolbar with a back icon and the
 * history title. Each pass writes contentTracker, which the measure policy reads, so recomposition
 * leads to a remeasure. It then resets the scope, creates one reference for the toolbar and
 * finally schedules a side effect that holds scope, start, end and channel.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import com.galvoro.compose.common.CustomToolBar
import com.galvoro.evrovik.R

import kotlinx.coroutines.channels.Channel

class TransHistoryConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val clickBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // The source switches from Unknown to Content only once, and later passes keep Content.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset comes before createRef so that references and constraints start fresh on each
        // recomposition instead of piling up.
        scope.reset()
        val ref1 = scope.createRef()

        CustomToolBar(
            modifier =
                scope.constrainAs(
                    Modifier.fillMaxWidth(),
                    ref1,
                    remember { TransHistoryConstrainBlock }
                ),
            startDrawable = R.drawable.ic_back_18,
            startClick = clickBack,
            text = stringResource(id = R.string.history),
            showDivider = false
        )
        // This is keyed only on scope and channel, so the same side-effect object is reused after
        // each composition until one of those two changes.
        SideEffect(
            remember(scope, channel) { TransHistorySideEffect(scope, start, end, channel) }
        )
    }
}
