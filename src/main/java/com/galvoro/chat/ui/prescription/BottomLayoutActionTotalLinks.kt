/*
 * Places the tooltip 8 dp after the total label's end and links its top and bottom to the label's,
 * centering it vertically on that label.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomLayoutActionTotalLinks(
    private val totalPrice: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(totalPrice.top)
        it.bottom.linkTo(totalPrice.bottom)
        it.start.linkTo(totalPrice.end, 8.dp)
    }
}
