/*
 * Pins a wrap-content-height element to its parent's end and centres it vertically.
 */
package com.evrovik.manasocial.profile.edit

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object LanguageItemEndConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Only the height is set here, so the width stays at its default.
            height = Dimension.wrapContent
        }
    }
}
