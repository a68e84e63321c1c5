/*
 * Lets a ConstraintLayout child be toggled with one Boolean: false gives Gone, which removes it
 * from layout, or Invisible, which keeps its space.
 */
package com.galvoro.compose.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

fun ConstrainScope.visibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) Visibility.Visible else Visibility.Gone
}

fun ConstrainScope.visibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) Visibility.Visible else Visibility.Invisible
}
