/*
 * Bounds the packed name and title chain to the avatar's top and bottom, so the pair sits
 * vertically centred against the image.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalChainScope

class DoctorVerticalChainConstraint(
    private val image: ConstrainedLayoutReference
) : (VerticalChainScope) -> Unit {
    override fun invoke(constrain: VerticalChainScope) {
        constrain.run {
            top.linkTo(image.top)
            bottom.linkTo(image.bottom)
        }
    }
}
