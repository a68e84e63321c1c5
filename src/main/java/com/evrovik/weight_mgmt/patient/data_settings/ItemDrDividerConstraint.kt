/*
 * Constrain block that pins an element to the parent's top and end and its bottom to the divider's
 * top, leaving its start free.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ItemDrDividerConstraint(
  private val divider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.run {
      top.linkTo(parent.top)
      bottom.linkTo(divider.top)
      end.linkTo(parent.end)
    }
  }
}
