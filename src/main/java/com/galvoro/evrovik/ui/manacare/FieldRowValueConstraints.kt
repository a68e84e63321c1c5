/*
 * Constrains the row's value to span from the title's end to the parent's end, centered
 * vertically.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FieldRowValueConstraints(
  private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override operator fun invoke(constrainScope: ConstrainScope) {
    constrainScope.apply {
      start.linkTo(titleRef.end)
      end.linkTo(parent.end)
      // Makes the width equal the gap between the two links, so the value cannot extend over the
      // title or past the parent.
      width = Dimension.fillToConstraints
      centerVerticallyTo(parent)
    }
  }
}
