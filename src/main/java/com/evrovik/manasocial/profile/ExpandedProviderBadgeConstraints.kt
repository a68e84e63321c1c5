/*
 * Positions a fixed 64 by 64 dp badge level with the avatar's bottom and at the horizontal margin
 * from the parent's end.
 */
package com.evrovik.manasocial.profile

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.visibleOrInvisible
import com.galvoro.compose.common.values.hMargin

class ExpandedProviderBadgeConstraints(
    private val avatarRef: ConstrainedLayoutReference,
    private val isProvider: State<Boolean>,
    private val isPatientFlow: State<Boolean>,
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            bottom.linkTo(avatarRef.bottom)
            end.linkTo(parent.end, margin = hMargin.dp)
            width = Dimension.value(64.dp)
            height = Dimension.value(64.dp)

            // Both State values are read each time the block runs, so the badge shows only while
            // isProvider and isPatientFlow are both true. If either is false, it is hidden.
            visibleOrInvisible(isProvider.value && isPatientFlow.value)
        }
    }
}
