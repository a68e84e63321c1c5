/*
 * Constrains the row's title to the parent's start edge and centers it vertically in the parent.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.constraintlayout.compose.ConstrainScope

internal object FieldRowTitleConstraints : (ConstrainScope) -> Unit {
  override operator fun invoke(constrainScope: ConstrainScope) {
    constrainScope.apply {
      start.linkTo(parent.start)
      centerVerticallyTo(parent)
    }
  }
}
