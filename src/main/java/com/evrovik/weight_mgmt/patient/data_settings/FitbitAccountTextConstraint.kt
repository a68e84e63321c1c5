/*
 * Places a text element 4dp below the name reference, spanning the name's horizontal extent and
 * linked down to the image's bottom.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FitbitAccountTextConstraint(
    private val name: ConstrainedLayoutReference,
    private val image: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

    override fun invoke(link: ConstrainScope) {
        with(link) {
            top.linkTo(name.bottom, 4.dp)
            bottom.linkTo(image.bottom)
            start.linkTo(name.start)
            end.linkTo(name.end)
            // The width takes exactly the name's start-to-end span, so this text lines up with the
            // name above it.
            width = Dimension.fillToConstraints
        }
    }
}
