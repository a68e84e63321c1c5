/*
 * Places a view topMrg below the parent's top and at the horizontal margin from the parent's
 * start. topMrg is fixed for each instance.
 */
package com.evrovik.manasocial.profile

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.galvoro.compose.common.values.hMargin

class ExpandedTopMarginConstraints(val topMrg: Dp) : ((ConstrainScope) -> Unit) {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(parent.top, margin = topMrg)
            start.linkTo(parent.start, margin = hMargin.dp)
        }
    }
}
