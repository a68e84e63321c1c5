/*
 * Lambda for a ConstraintLayout vertical chain that pins the chain's top and bottom to the image
 * reference's edges, so the chained items stay within the image's height.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalChainScope

class FitbitAccountChainLink(
    private val image: ConstrainedLayoutReference
): (VerticalChainScope) -> Unit {

    override fun invoke(link: VerticalChainScope) {
        with(link) {
            top.linkTo(image.top)
            bottom.linkTo(image.bottom)
        }
    }
}
