/*
 * Places a title 16 dp past the image's end edge, stretching to the parent's end and aligned with
 * the parent's top.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

public class TitleConstraints(
  public val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    public override fun invoke(scope: ConstrainScope): Unit {
        // Fill-to-constraints sets the width to the span between the image end plus 16 dp and the
        // parent end, so long text wraps.
        scope.width = Dimension.fillToConstraints;
        scope.start.linkTo(image.end, 16.dp);
        scope.end.linkTo(scope.parent.end);
        scope.top.linkTo(scope.parent.top);
    }
}
