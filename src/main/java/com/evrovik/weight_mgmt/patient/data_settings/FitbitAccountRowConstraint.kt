/*
 * Constrain block for the element between the image and the menu: its top lines up with the
 * image's top, and its bottom links to the title's top.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FitbitAccountRowConstraint(
    private val image: ConstrainedLayoutReference,
    private val menu: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(image.top)
            start.linkTo(image.end, 12.dp)
            end.linkTo(menu.start, 12.dp)
            bottom.linkTo(title.top)
            // fillToConstraints makes the width span from the image's end to the menu's start,
            // minus the two 12dp margins, instead of wrapping content.
            width = Dimension.fillToConstraints
        }
    }
}
