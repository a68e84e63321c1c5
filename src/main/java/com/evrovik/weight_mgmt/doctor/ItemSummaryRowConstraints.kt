/*
 * Constrains an element to the parent's top and start, ending where navRef begins and sitting
 * above desRef.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ItemSummaryRowConstraints(
    private val navRef: ConstrainedLayoutReference,
    private val desRef:ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(reference: ConstrainScope): Unit = with(reference) {
        // Width stretches from the parent's start to navRef's start.
        width = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(navRef.start)

        // Tying the bottom to desRef's top keeps this element above that one.
        bottom.linkTo(desRef.top)
    }
}
