/*
 * Pins an element to the parent's top edge and stretches it across the parent's width.
 */
package com.evrovik.manasocial.profile.edit

import androidx.constraintlayout.compose.ConstrainScope
import com.galvoro.compose.common.stretchWidth

object EditLanguagesConstrainTop : (ConstrainScope) -> Unit {
  override operator fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.stretchWidth(scope.parent)
  }
}
