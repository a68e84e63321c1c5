/*
 * Supplies a reusable constraint block; the companion exposes one shared instance, which the row
 * content reuses rather than building a new one.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Pins the icon to the parent's start with vertical padding.
class ItemViewYourDiaryConstrainAsText() : (ConstrainScope) -> Unit {

    constructor(unused: Int) : this()

    override fun invoke(constrainAs: ConstrainScope) {
        // Equal top and bottom margins keep the element vertically centred in the parent.
        val verticalMargin = 10.dp
        constrainAs.top.linkTo(constrainAs.parent.top, verticalMargin)
        constrainAs.start.linkTo(constrainAs.parent.start, 16.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, verticalMargin)
    }

    companion object {
        @JvmField
        val INSTANCE = ItemViewYourDiaryConstrainAsText(0)
    }
}
