/*
 * Constrain block placing an element 16 dp below the given image and stretching it across the
 * parent's full width.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ItemDrImageConstraint(
  private val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.run {
      top.linkTo(image.bottom, 16.dp)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      // Without fillToConstraints the width would wrap content and the element would be centred
      // between start and end.
      width = Dimension.fillToConstraints
    }
  }
}
