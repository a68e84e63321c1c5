/*
 * Lays out one activity-tracking entry inside a ConstraintLayoutScope: an icon, a bold label, a
 * creation time at the top end, and a total-time row and a kcal row under the label. The class is
 * called as a composable. Each call marks the tracker, records the composition source, resets the
 * scope, creates fresh refs, constrains every child, and then registers a side effect. That side
 * effect receives the start and end states and is remembered per scope and channel, so one
 * instance is reused while both stay the same.
 */
package com.evrovik.fitbit.screen.activity_tracking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.evrovik.fitbit.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextNormal10
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.common.values.Gray_8596A3

import kotlinx.coroutines.channels.Channel

/**
 * The mutable states and the ref are owned by the caller and written here, so the caller sees
 * every change this class makes.
 */
class ItemDetailActivityTrackingContent(
    private val _contentTracker: MutableState<Unit>,
    private val _compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val startState: MutableState<Int?>,
    private val endState: MutableState<Int?>,
    private val imageId: Int,
    private val label: String,
    private val timeCreate: String,
    private val totalTimeValue: AnnotatedString,
    private val totalKcalValue: String
) {
    
    @Composable
    operator fun invoke() {
        // Writing the tracker lets the layout notice that the content was recomposed
        _contentTracker.value = Unit
        // The identity check means only the first source is recorded, and any value other than
        // Unknown is left untouched on later calls.
        if (_compositionSource.value === CompositionSource.Unknown) {
            _compositionSource.value = CompositionSource.Content
        }
        // Clears the refs from the previous pass so the createRefs call below starts from a fresh
        // set instead of adding to the old one.
        scope.reset()
        with(scope) {
            // All five refs are created before any constraint block, because the time row links to
            // kcalValueRef, which is constrained later.
            val (imageRef, titleRef, timeRef, timeValueRef, kcalValueRef) = scope.createRefs()
            AppImage(
                modifier = Modifier.constrainAs(
                    ref = imageRef,
                    constrainBlock = {
                        top.linkTo(anchor = parent.top)
                        start.linkTo(anchor = parent.start)
                    },
                ),
                resId = imageId,
            )
            // The title shares the image's top edge and starts 12dp after the image's end.
            AppTextBold14(
                modifier = Modifier.constrainAs(
                    ref = titleRef,
                    constrainBlock = {
                        top.linkTo(anchor = parent.top)
                        start.linkTo(anchor = imageRef.end, margin = 12.dp)
                    },
                ),
                text = label,
            )
            AppTextNormal10(
                modifier = Modifier.constrainAs(
                    ref = timeRef,
                    constrainBlock = {
                        top.linkTo(anchor = parent.top)
                        end.linkTo(anchor = parent.end)
                    },
                ),
                text = timeCreate,
                color = Gray_8596A3,
            )
            // fillToConstraints makes the width equal to the span from the title start to 8dp
            // before the kcal row, so the two rows never overlap.
            Row(
                modifier = Modifier.constrainAs(
                    ref = timeValueRef,
                    constrainBlock = {
                        top.linkTo(anchor = titleRef.bottom, margin = 8.dp)
                        start.linkTo(anchor = titleRef.start)
                        end.linkTo(anchor = kcalValueRef.start, margin = 8.dp)
                        width = Dimension.fillToConstraints
                    },
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                AppImage(resId = R.drawable.ic_clock_gray8596a3_24px)
                Spacer(modifier = Modifier.width(width = 8.dp))
                AppTextNormal14(text = totalTimeValue)
            }
            // Sits 150dp after the title start and stretches to the parent end. For example, with
            // the title at 60dp and a 360dp parent, this row is 150dp wide and the time row is
            // 142dp wide.
            Row(
                modifier = Modifier.constrainAs(
                    ref = kcalValueRef,
                    constrainBlock = {
                        top.linkTo(anchor = titleRef.bottom, margin = 8.dp)
                        start.linkTo(anchor = titleRef.start, margin = 150.dp)
                        end.linkTo(anchor = parent.end)
                        width = Dimension.fillToConstraints
                    },
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                AppImage(resId = R.drawable.ic_fire_activity)
                Spacer(modifier = Modifier.width(width = 8.dp))
                AppTextNormal14(text = totalKcalValue)
                Spacer(modifier = Modifier.width(width = 4.dp))
                // The unit label follows the value after a 4dp gap, in smaller gray text.
                AppTextNormal12(text = "kcal", color = Gray_6A7882)
            }
        }
        // This runs after every successful composition. startState and endState are not remember
        // keys, so passing new state objects with the same scope and channel keeps the old
        // instance.
        SideEffect(
            effect = remember(scope, channel) {
                ItemDetailActivityTrackingSideEffect(scope, startState, endState, channel)
            },
        )
    }
}
