/*
 * Builds one goal item in a ConstraintLayoutScope: a 12dp icon at the left, a 2dp line from the
 * top down to the icon, an optional 2dp line from the icon down to the bottom, and a text column
 * to the icon's right. The column holds the title, the goal and an optional record. Content()
 * resets the scope and recreates its refs on each composition. After each successful composition,
 * a remembered ConstraintSetUpdater either copies the scope's constraints into start and end or
 * sends them on the channel.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextNormal14

import kotlinx.coroutines.channels.Channel

class ItemNormalGoalLayout(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val imageRes: Int,
    val lineTopColor: Color,
    val isShowBottomLine: Boolean,
    val lineBottomColor: Color,
    val title: String,
    val goal: String,
    val isShowRecord: Boolean,
    val record: String
) {
    @Composable
    fun Content() {
        with(scope) {
            contentTracker.value = Unit
            // Only an Unknown source is changed to Content, so a source that is already set is
            // left as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clearing the scope first means this composition's refs and constraints replace the
            // earlier ones instead of being added to them.
            scope.reset()
            // Four refs are created, but bottom2 is used only when isShowBottomLine is true.
            val (houses, bottom1, bottom2, bottom3) = scope.createRefs()
            Column(
                modifier = Modifier.constrainAs(bottom3) {
                    // The column starts 8dp right of the icon, and fillToConstraints stretches its
                    // width to the parent's end.
                    start.linkTo(houses.end, 8.dp)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                ,verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppTextBold14(modifier = Modifier.fillMaxWidth(),title)
                Spacer(modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment =  Alignment.Top
                ) {
                    AppTextNormal14(text = goal)
                    Spacer(modifier = Modifier.weight(1f))
                    if (isShowRecord) {
                        AppTextNormal14(text = record)
                    }
                }

            }
            AppImage(
                modifier = Modifier.size(12.dp).constrainAs(houses) {
                    start.linkTo(parent.start)
                    // The icon's top sits (8-6) = 2dp below the column's top.
                    top.linkTo(bottom3.top,(8-6).dp)
                }
                ,resId =  imageRes)
            Box(
                modifier = Modifier.constrainAs(bottom1) {
                    top.linkTo(parent.top)
                    // The top line spans from the parent top to the icon top. Because its start
                    // and end both link to the icon, it is centred on the icon, and
                    // fillToConstraints makes its height fill that span.
                    bottom.linkTo(houses.top)
                    start.linkTo(houses.start)
                    end.linkTo(houses.end)
                    height = Dimension.fillToConstraints
                    width = Dimension.value(2.dp)

                }.background(lineTopColor)
            )
            // When this is false, no bottom line is drawn and the space below the icon stays
            // empty.
            if (isShowBottomLine) {
                Box(
                    modifier = Modifier.constrainAs(bottom2) {
                        top.linkTo(houses.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(houses.start)
                        end.linkTo(houses.end)
                        height = Dimension.fillToConstraints
                        width = Dimension.value(2.dp)
                    }.background(lineBottomColor)
                )
            }

            // The updater is keyed on scope and channel, so it is reused across recompositions and
            // rebuilt only when one of them changes. Start and end are not keys.
            val constraintSetUpdater = remember(scope,channel) {
                ConstraintSetUpdater(scope,start,end,channel)
            }
           // SideEffect runs the updater after composition succeeds, once every constraint above
           // has been recorded in the scope. The first run fills start and end, and later runs
           // send the new set on the channel.
           SideEffect(constraintSetUpdater)
        }
    }
}
