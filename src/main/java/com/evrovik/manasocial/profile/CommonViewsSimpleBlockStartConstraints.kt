/*
 * Pins a ConstraintLayout child to its parent's top-start corner, as one shared stateless object.
 */
package com.evrovik.manasocial.profile

import androidx.constraintlayout.compose.ConstrainScope

object CommonViewsSimpleBlockStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
