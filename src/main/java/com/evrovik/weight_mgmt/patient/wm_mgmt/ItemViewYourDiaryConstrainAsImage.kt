package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the title to the end of the image, vertically aligned with it and filling the remaining width.
class ItemViewYourDiaryConstrainAsImage(val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    /**
     * Top and bottom link to the image, so the title centers vertically on the 48dp icon.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(image.top)
        constrainAs.start.linkTo(image.end, 12.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        constrainAs.bottom.linkTo(image.bottom)
        // The width spans from 12dp past the image's end to 16dp before the parent's end.
        constrainAs.width = Dimension.fillToConstraints
    }
}
