/*
 * Constrain block filling the box between the parent's top and title's top vertically, and
 * horizontally between image's end and menu's start with 12 dp gaps, with the width stretched to
 * that gap.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ItemDrTitleConstraint(
  private val image: ConstrainedLayoutReference,
  private val menu: ConstrainedLayoutReference,
  private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.run {
      top.linkTo(parent.top)
      start.linkTo(image.end, 12.dp)
      end.linkTo(menu.start, 12.dp)
      bottom.linkTo(title.top)
      width = Dimension.fillToConstraints
    }
  }
}
