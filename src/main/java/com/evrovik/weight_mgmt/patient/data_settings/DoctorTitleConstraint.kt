/*
 * Places the title 4 dp under the name, spanning the name's start to end. Its bottom links to the
 * avatar's bottom, so the title and name together fit the image height.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DoctorTitleConstraint(
    private val name: ConstrainedLayoutReference,
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(name.bottom, margin = 4.dp)
            bottom.linkTo(image.bottom)
            start.linkTo(name.start)
            end.linkTo(name.end)
            // The width matches the name's horizontal extent exactly.
            width = Dimension.fillToConstraints
        }
    }
}
