/*
 * Puts the next button 12 dp below the price and links it to both parent edges; fillToConstraints
 * makes its width span that whole gap.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BottomLayoutActionNextConstrain(
    private val price: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(price.bottom, 12.dp)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
        it.width = Dimension.fillToConstraints
    }
}
