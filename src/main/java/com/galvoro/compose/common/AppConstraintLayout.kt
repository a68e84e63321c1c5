package com.galvoro.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

/**
 * A [ConstraintLayout] whose content is built by a plain (non-composable) [ConstraintLayoutScope] block.
 */
@Composable
fun AppConstraintLayout(
    modifier: Modifier = Modifier,
    scope: ConstraintLayoutScope.() -> Unit
) {
    ConstraintLayout(modifier = modifier) {
        scope()
    }
}

/**
 * Centers the start & end sides of the reference horizontally, leaving the width wrapping its content.
 *
 * Also see [stretchWidth] if you'd just like to apply some margin while trying to keep the view centered.
 *
 * @param target The view to center against
 */
fun ConstrainScope.centerHorizontal(target: ConstrainedLayoutReference) {
    start.linkTo(target.start)
    end.linkTo(target.end)
    // With no margins on either link, the wrapped view stays centered on the target.
    width = Dimension.wrapContent
}

/**
 * Centers the top & bottom sides of the reference vertically, leaving the height wrapping its content.
 *
 * Also see [stretchHeight] if you'd just like to apply some margin while trying to keep the view centered.
 *
 * @param target The view to center against
 */
fun ConstrainScope.centerVertical(target: ConstrainedLayoutReference) {
    top.linkTo(target.top)
    bottom.linkTo(target.bottom)
    height = Dimension.wrapContent
}

/**
 * Stretches the top & bottom sides of the reference vertically, leaving the height set to fill the constraints.
 *
 * Also see [centerVertical] if you'd just like to center the view vertically without affecting its height.
 *
 * @param target The view to stretch against
 * @param margin The margin to add beyond the reference
 */
fun ConstrainScope.stretchHeight(target: ConstrainedLayoutReference, margin: Dp = 0.dp) {
    // As with width, a 200dp target with 8dp margin leaves 184dp of height.
    top.linkTo(target.top, margin)
    bottom.linkTo(target.bottom, margin)
    height = Dimension.fillToConstraints
}

/**
 * Stretches the start & end sides of the reference horizontally, leaving the width set to fill the constraints.
 *
 * Also see [centerHorizontal] if you'd just like to center the view horizontally without affecting its width.
 *
 * @param target The view to stretch against
 * @param margin The margin to add beyond the reference
 */
fun ConstrainScope.stretchWidth(target: ConstrainedLayoutReference, margin: Dp = 0.dp) {
    // Each margin moves an edge inward from the target's edge, so the filled width is the target
    // width minus twice the margin: a 300dp target with 16dp margin gives 268dp.
    start.linkTo(target.start, margin)
    end.linkTo(target.end, margin)
    // The width comes from the two links above; without fillToConstraints the view would keep its
    // own width and only sit centered between them.
    width = Dimension.fillToConstraints
}
