/*
 * Places a composable 4 dp below a name reference and applies stretchWidth against that same
 * reference, so the two share horizontal bounds.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.galvoro.compose.common.stretchWidth

/**
 * As a data class, instances built from the same reference compare equal.
 */
data class ConstrainBelowFirstName(
    private val name: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(name.bottom, 4.dp)
            stretchWidth(name)
        }
    }
}
