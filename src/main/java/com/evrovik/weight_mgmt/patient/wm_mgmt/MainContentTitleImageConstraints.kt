/*
 * Constraint block that places an element 12dp below the title, from the parent's start to 12dp
 * before the image, with its width stretched across that span.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class MainContentTitleImageConstraints(
    private val title: ConstrainedLayoutReference,
    private val image: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(title.bottom, 12.dp)
            // There is no start margin here, so the element's left edge sits flush with the
            // parent.
            start.linkTo(parent.start)
            end.linkTo(image.start, 12.dp)
            width = Dimension.fillToConstraints
        }
    }
}
