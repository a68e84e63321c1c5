/*
 * Singleton constrain block that pins an element to the parent's top-start corner, 16dp below the
 * top with no start margin.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object FitbitAccountTopStartConstraint: (ConstrainScope) -> Unit {

    override fun invoke(link: ConstrainScope) {
        with(link) {
            top.linkTo(parent.top, 16.dp)
            start.linkTo(parent.start)
        }
    }
}
