/*
 * Constrain block that sets an element 4 dp under name, matches name's horizontal span exactly and
 * ends vertically at the divider's top, so it sits between the two.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ItemDrNameConstraint(
  private val name: ConstrainedLayoutReference,
  private val divider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.run {
      top.linkTo(name.bottom, 4.dp)
      bottom.linkTo(divider.top)
      start.linkTo(name.start)
      end.linkTo(name.end)
      width = Dimension.fillToConstraints
    }
  }
}
