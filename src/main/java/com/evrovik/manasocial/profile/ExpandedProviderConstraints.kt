/*
 * Places a view topMrg below the parent's top and at the horizontal margin from the parent's end,
 * as a ConstraintLayout constraint block.
 */
package com.evrovik.manasocial.profile

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.galvoro.compose.common.visibleOrGone
import com.galvoro.compose.common.values.hMargin

class ExpandedProviderConstraints(
    private val topMrg: Dp,
    private val isProvider: State<Boolean>,
    private val isYourProfile: State<Boolean>
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(parent.top, margin = topMrg)
            end.linkTo(parent.end, margin = hMargin.dp)
            // Shown only for someone else's provider profile. Your own profile hides it even if
            // you are a provider.
            visibleOrGone(isProvider.value && !isYourProfile.value)
        }
    }

}
