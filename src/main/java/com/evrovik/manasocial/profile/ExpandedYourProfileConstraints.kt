/*
 * Places a view topMrg below the parent's top and at the horizontal margin from the parent's end,
 * visible only on your own profile.
 */
package com.evrovik.manasocial.profile

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.galvoro.compose.common.visibleOrGone
import com.galvoro.compose.common.values.hMargin

class ExpandedYourProfileConstraints(
    private val topMrg: Dp,
    private val isYourProfile: State<Boolean>
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(parent.top, margin = topMrg)
            end.linkTo(parent.end, margin = hMargin.dp)
            // Given the same isYourProfile state, this view and the one in
            // ExpandedProviderConstraints are never visible together, because that one requires
            // the state to be false.
            visibleOrGone(isYourProfile.value)
        }
    }

}
