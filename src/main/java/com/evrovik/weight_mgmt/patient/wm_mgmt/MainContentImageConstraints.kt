package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

/**
 * Pins the element to the parent's top-start and ends it 12dp before the image.
 */
private class MainContentImageConstraints(
    private val image: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(image.start, 12.dp)
            // Fill-to-constraints makes the width span from the parent start to 12dp before the
            // image, so it shrinks as the image grows.
            width = Dimension.fillToConstraints
        }
    }
}
