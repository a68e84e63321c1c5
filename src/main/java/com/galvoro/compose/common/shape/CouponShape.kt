/*
 * Builds a ticket-like outline: a rounded rectangle with a semicircular notch cut into each side
 * edge at a chosen height. createOutline hands off to getPath. getPath intersects the rounded
 * rectangle with the notched rectangle from getCouponPath, so the result has both the rounded
 * corners and the notches.
 */
package com.galvoro.compose.common.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class CouponShape(
    private val circleRadius: Dp,
    private val cornerSize: CornerSize,
    private val ratio: Float, // vertical position 0f-1f
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline = Outline.Generic(getPath(size, density))

    private fun getCouponPath(size: Size, density: Density): Path {
        // Notch centre height in pixels. For example, ratio 0.5 and a height of 200px put both
        // notch centres at y=100.
        val couponPathY = ratio * size.height
        val radius = with(density) { circleRadius.toPx() }

        return Path().apply {
            reset()
            lineTo(0.0f, 0.0f)
            lineTo(size.width, 0f)

            // Angles run clockwise from the x-axis, so 270 is the circle's top. The -180 sweep
            // runs through its leftmost point (width-radius, y), biting inward. Because
            // forceMoveTo is false, a straight edge first joins (width,0) to the arc start.
            arcTo(
                rect = Rect(
                    size.width - radius,
                    couponPathY - radius,
                    size.width + radius,
                    couponPathY + radius,
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false,
            )
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            // This arc starts at the bottom of the left-edge circle and sweeps through (radius,
            // y), so the notch also faces inward and the path climbs back towards the top-left.
            arcTo(
                rect = Rect(
                    0f - radius,
                    couponPathY - radius,
                    0f + radius,
                    couponPathY + radius,
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false,
            )
            lineTo(0f, 0f)
            close()
        }
    }

    private fun getPath(size: Size, density: Density): Path {
        return Path().apply {
            // The corner radius comes from cornerSize resolved against this size and density, so a
            // percent-based size scales with the shape.
            val rectAndroidRect = RoundRect(
                size.toRect(),
                CornerRadius(cornerSize.toPx(size, density)),
            )

            // Intersect keeps only the area inside both paths, so the outer corners are rounded
            // and the side notches are removed.
            addRoundRect(rectAndroidRect)
        }.let { circleRectPath ->
            Path.combine(
                operation = PathOperation.Intersect,
                path1 = circleRectPath,
                path2 = getCouponPath(size, density),
            )
        }
    }
}
