/*
 * Positions a text element so that it starts 16dp past the image's end and runs to the parent's
 * end, with a 24dp margin from the parent's top and its width filling that horizontal span.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class NormalGoalTextConstraints(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 24.dp)
        scope.end.linkTo(scope.parent.end)

        scope.start.linkTo(image.end, 16.dp)
        // With top and bottom both linked and no height set, the text is centered between the
        // point 24dp below the parent's top and the parent's bottom.
        scope.bottom.linkTo(scope.parent.bottom)

        scope.width = Dimension.fillToConstraints
        scope.horizontalChainWeight = 1f
    }
}
