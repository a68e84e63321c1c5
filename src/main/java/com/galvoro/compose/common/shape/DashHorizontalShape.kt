/*
 * Fills a horizontal strip with evenly spaced dashes for a dashed outline. The width is split into
 * whole periods of about step. Each period starts with a dash covering its left half, and its
 * right half stays empty.
 */
package com.galvoro.compose.common.shape

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal data class DashHorizontalShape(val step: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline.Generic {
        val path = Path()
        val stepPx = with(density) { step.toPx() }
        // Width 100px and step 8px give 12.5, which rounds to 13 periods of about 7.69px each.
        // Each dash is then about 3.85px wide.
        val counts = (size.width / stepPx).roundToInt()
        val dashSize = Size((size.width / counts) / 2, size.height)

        for (count in 0 until counts) {
            val offset = Offset((size.width / counts) * count, 0f)
            path.addRect(Rect(offset, dashSize))
        }
        path.close()
        return Outline.Generic(path)
    }
}
