/*
 * Centres the action button vertically on the avatar by linking its top and bottom to the image's,
 * and pins it to the parent's end.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DoctorButtonConstraint(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(image.top)
            bottom.linkTo(image.bottom)
            end.linkTo(parent.end)
        }
    }
}
