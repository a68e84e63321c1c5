/*
 * Composes a two-column row inside a ConstraintLayout scope. The title is pinned to the start, and
 * the value takes the remaining width with end-aligned text. After composition, the row's
 * constraints are turned into a set and handed to the caller through shared state. The first set
 * is written into both start and end; every later set goes into the channel. The scope must be
 * reset before refs are created, so each pass builds its constraints from an empty scope.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.customTag
import com.galvoro.evrovik.R
import kotlinx.coroutines.channels.Channel

internal class FieldRowConstraintContent(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<ConstraintSet>,
  private val start: MutableState<ConstraintSet?>,
  private val end: MutableState<ConstraintSet?>,
  private val title: String,
  private val valueViewTag: String,
  private val value: String
) {
  @Composable
  operator fun invoke() {
    contentTracker.value = Unit
    // Only an unset source is changed, so a source already recorded elsewhere is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    // Clears the previous pass's references before new refs are made, so this pass creates exactly
    // two.
    scope.reset()
    val titleRef = scope.createRef()
    AppTextNormal16(
      modifier = with(scope) { Modifier.constrainAs(titleRef, FieldRowTitleConstraints) },
      text = title,
      textColorId = R.color.color_gray_4
    )
    val valueRef = scope.createRef()
    AppTextNormal16(
      modifier = with(scope) {
        Modifier
          .customTag(valueViewTag)
          .padding(start = 8.dp)
          .constrainAs(valueRef, remember(titleRef) {
            FieldRowValueConstraints(titleRef)
          })
      },
      text = value,
      textAlignValue = TextAlign.End,
    )
    // The first pass stores the constraint set; later passes send it through the channel.
    SideEffect {
      // Built after both children are constrained, so the set covers the title and the value.
      val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
      // trySend does not suspend; if the channel cannot take the set, it is dropped. On the first
      // pass end is given the same set as start, so both hold one value until the next pass.
      if (start.value != null && end.value != null) {
        channel.trySend(rawConstraintSet)
      } else {
        start.value = rawConstraintSet
        end.value = start.value
      }
    }
  }
}
