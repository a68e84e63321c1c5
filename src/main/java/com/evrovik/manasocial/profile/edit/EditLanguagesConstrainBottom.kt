/*
 * Pins an element to the parent's bottom edge and stretches it across the parent's width.
 */
package com.evrovik.manasocial.profile.edit

import androidx.constraintlayout.compose.ConstrainScope
import com.galvoro.compose.common.stretchWidth

object EditLanguagesConstrainBottom : (ConstrainScope) -> Unit {
  override operator fun invoke(scope: ConstrainScope) {
    scope.bottom.linkTo(scope.parent.bottom)
    scope.stretchWidth(scope.parent)
  }
}
