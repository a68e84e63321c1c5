/*
 * Places the name text from the parent top down to the title's top, between the avatar and the
 * button with a 12 dp gap on each side.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DoctorNameConstraint(
    private val image: ConstrainedLayoutReference,
    private val action: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(parent.top)
            start.linkTo(image.end, margin = 12.dp)
            end.linkTo(action.start, margin = 12.dp)
            bottom.linkTo(title.top)
            // fillToConstraints sizes the width to the space between the image end and the button
            // start, so the name cannot reach into the button.
            width = Dimension.fillToConstraints
        }
    }
}
