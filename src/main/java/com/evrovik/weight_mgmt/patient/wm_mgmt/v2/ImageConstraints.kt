/*
 * Pins a constrained element to its parent's start and top edges, with no margins and no size
 * rule.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.constraintlayout.compose.ConstrainScope

public object ImageConstraints : (ConstrainScope) -> Unit {
    public override fun invoke(scope: ConstrainScope): Unit {
        scope.start.linkTo(scope.parent.start);
        scope.top.linkTo(scope.parent.top);
    }
}
