/*
 * Stretches the root item across the parent's full width and pins its top to the parent's top.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.constraintlayout.compose.ConstrainScope
import com.galvoro.compose.common.stretchWidth

object ClinicMapRootConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.stretchWidth(scope.parent)
        scope.top.linkTo(scope.parent.top)
    }
}
