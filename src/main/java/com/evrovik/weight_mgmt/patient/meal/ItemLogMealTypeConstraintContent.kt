/*
 * Composes one meal log row inside a ConstraintLayout scope: a 64 dp rounded image, the meal name
 * beside it, the notes below the name, and the calories below the notes only when they are
 * present. Each Content call records that content ran, marks the composition source as content if
 * it was unknown, resets the scope and creates fresh references before placing the children. After
 * composition, a remembered ConstraintSetUpdater runs as a side effect and snapshots the resulting
 * constraints into the shared start and end states or the channel.
 */
package com.evrovik.weight_mgmt.patient.meal

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.model.ItemLogMealData
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.values.Gray_6A7882

import kotlinx.coroutines.channels.Channel

internal class ItemLogMealTypeConstraintContent(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<RawConstraintSet>,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val item: ItemLogMealData,
) {
  @Composable
  public fun Content(): Unit {
    // The tracked state is written on every Content pass, before any layout work happens.
    contentTracker.value = Unit
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    // The reset comes before createRef so that references are created anew for this pass rather
    // than accumulating across recompositions.
    scope.reset()
    // All four references are created in the same order on every pass, even when the calories text
    // is skipped.
    val imgItem: ConstrainedLayoutReference = scope.createRef()
    val tvName: ConstrainedLayoutReference = scope.createRef()
    val tvNotes: ConstrainedLayoutReference = scope.createRef()
    val tvCalories: ConstrainedLayoutReference = scope.createRef()
    AppImageWithLoading(
      modifier = with(scope) {
        Modifier.size(64.dp).clip(RoundedCornerShape(4.dp)).constrainAs(imgItem) {
          top.linkTo(parent.top)
          start.linkTo(parent.start)
        }
      },
      model = item.image,
      errorImage = R.drawable.ic_error_image,
    )
    AppTextBold16(
      modifier = with(scope) {
        Modifier.constrainAs(tvName) {
          top.linkTo(imgItem.top)
          // The name starts 12 dp to the right of the image, and fillToConstraints stretches it up
          // to the parent's end.
          start.linkTo(imgItem.end, margin = 12.dp)
          end.linkTo(parent.end)
          width = Dimension.fillToConstraints
        }
      },
      text = item.mealName,
    )
    AppTextNormal14(
      text = item.note,
      modifier = with(scope) {
        Modifier.constrainAs(tvNotes) {
          // The notes sit 8 dp below the name and share its start edge. They are cut to two lines
          // with an ellipsis.
          top.linkTo(tvName.bottom, margin = 8.dp)
          start.linkTo(tvName.start)
          end.linkTo(parent.end)
          width = Dimension.fillToConstraints
        }
      },
      color = R.color.gray_6A7882,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
    )
    // With empty calories, tvCalories stays unconstrained and nothing is placed below the notes.
    if (item.calories.isNotEmpty()) {
      AppTextNormal12(
        text = item.calories,
        color = Gray_6A7882,
        modifier = with(scope) {
          Modifier.constrainAs(tvCalories) {
            top.linkTo(tvNotes.bottom, margin = 8.dp)
            start.linkTo(tvNotes.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
          }
        },
      )
    }
    // Keyed on scope and channel only, so a new updater is built when either one changes. Changes
    // to start or end alone keep the old updater.
    val constraintSetUpdater = remember(
      key1 = scope,
      key2 = channel,
    ) {
      ConstraintSetUpdater(scope, start, end, channel)
    }
    // SideEffect runs the updater after every successful composition of this content.
    SideEffect(constraintSetUpdater)
  }
}
