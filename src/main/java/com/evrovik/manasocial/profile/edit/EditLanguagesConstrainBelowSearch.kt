/*
 * Places an element 12 dp below the search reference and ends it at the top of the bottom
 * reference, stretched across the parent's width.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.stretchWidth

class EditLanguagesConstrainBelowSearch(
  val `$searchRef`: ConstrainedLayoutReference,
  val `$bottomRef`: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override operator fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(`$searchRef`.bottom, 12.dp)
    scope.bottom.linkTo(`$bottomRef`.top)
    // The height comes from the two vertical links, so the element fills exactly the gap between
    // them.
    scope.height = Dimension.fillToConstraints
    scope.stretchWidth(scope.parent)
  }
}
