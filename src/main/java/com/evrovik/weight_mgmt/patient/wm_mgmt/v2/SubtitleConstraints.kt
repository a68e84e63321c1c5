/*
 * Places a subtitle beneath a title reference, with a 4 dp gap, so that it spans the same
 * horizontal extent as the title.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

public class SubtitleConstraints(
  public val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    public override fun invoke(scope: ConstrainScope): Unit {
        // Fill-to-constraints makes the width follow the start and end links, so the subtitle
        // wraps within the title's width.
        scope.width = Dimension.fillToConstraints;
        scope.start.linkTo(title.start);
        scope.end.linkTo(title.end);
        scope.top.linkTo(title.bottom, 4.dp);
    }
}
