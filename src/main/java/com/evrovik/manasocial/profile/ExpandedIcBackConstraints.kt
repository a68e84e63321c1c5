/*
 * Places a view 8 dp below the back icon's bottom and at the standard horizontal margin from the
 * parent's start, as a ConstraintLayout constraint block.
 */
package com.evrovik.manasocial.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.galvoro.compose.common.values.hMargin

class ExpandedIcBackConstraints(
    private val icBackRef: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(icBackRef.bottom, 8.dp)
            start.linkTo(parent.start, margin = hMargin.dp)
        }
    }
}
