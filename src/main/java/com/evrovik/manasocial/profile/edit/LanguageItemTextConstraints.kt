/*
 * Lays out the name between the parent's start and the checkbox, vertically centred in the parent.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("VariableNaming")
class LanguageItemTextConstraints(
    private val checkRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The 12 dp margin keeps a gap before the checkbox, and fillToConstraints stretches
            // the width across the space that remains between both links.
            end.linkTo(checkRef.start, margin = 12.dp)
            start.linkTo(parent.start)
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
