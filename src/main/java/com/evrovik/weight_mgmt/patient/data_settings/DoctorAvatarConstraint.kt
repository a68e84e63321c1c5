/*
 * Pins the doctor avatar to the parent's start edge, 4 dp below the parent's top.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object DoctorAvatarConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(parent.top, margin = 4.dp)
            start.linkTo(parent.start)
        }
    }
}
