/*
 * Constrain block that centres an element vertically on the image reference and pins its end to
 * the parent's end, holding it at the row's trailing edge.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FitbitAccountEndConstraint(
    private val image: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

    override fun invoke(link: ConstrainScope) {
        with(link) {
            top.linkTo(image.top)
            bottom.linkTo(image.bottom)
            end.linkTo(parent.end)
        }
    }
}
