/*
 * A reusable constraint block that pins the constrained element 16dp below its parent's top and
 * 16dp from its parent's start.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object WorkExperienceConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 16.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 16.dp)
    }
}
