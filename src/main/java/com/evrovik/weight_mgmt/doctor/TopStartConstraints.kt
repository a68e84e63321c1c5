/*
 * Pins an element to the parent's top-start corner with no margins, leaving its end and bottom
 * unlinked.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(reference: ConstrainScope): Unit = with(reference){
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }
}
