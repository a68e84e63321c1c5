/*
 * Draws a toggle switch as a thin rounded track with a round thumb that slides across it, and adds
 * a modifier that paints a blurred, offset rounded-rect shadow behind any element. The switch
 * keeps its own checked state, seeded from the checked argument. While enabled, a tap on the track
 * flips that state and reports the new value through onCheckedChange. The thumb's position comes
 * from a transparent spacer in a Row whose width animates between zero and the travel distance.
 * coloredShadow draws the thumb's shadow before the thumb itself is painted.
 */
package com.galvoro.compose.common

import android.graphics.BlurMaskFilter
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Blue_80d0ff
import com.galvoro.compose.common.values.Switch_track_unselected

@Composable
fun CustomSwitchButton(
    padding: Dp = 2.dp,
    width: Dp = 42.dp,
    height: Dp = 26.dp,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
    customTag: String,
) {
    // Thumb diameter is the height less the padding on both sides: 26 - 2*2 = 22dp with the
    // defaults.
    val circleSize = remember { mutableStateOf(height - padding * 2) }
    val interactionSource = remember { MutableInteractionSource() }
    // Seeded from checked, and seeded again whenever the parent passes a new checked value.
    val isChecked = remember(checked) { mutableStateOf(checked) }
    val offset = remember { mutableStateOf(0.dp) }
    // Travel distance is the width left after the thumb and both paddings: with defaults 42 - 22 -
    // 4 = 16dp, so the thumb's right edge lands 2dp from the switch's right edge.
    offset.value = if (isChecked.value) {
        width - circleSize.value - padding * 2
    } else {
        0.dp
    }

    // Each change of isChecked retargets a 700ms tween, so a quick second tap reverses the thumb
    // from wherever it currently is.
    val offsetAnimator = animateDpAsState(
        targetValue = if (isChecked.value) {
            offset.value
        } else {
            0.dp
        }, animationSpec = tween(
            durationMillis = 700, delayMillis = 0, easing = LinearOutSlowInEasing
        )
    )
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {

        // Only this track handles taps, and it shows no ripple; with defaults it is 37 by 16dp,
        // narrower and shorter than the 22dp thumb drawn over it.
        Box(
            modifier = Modifier
                .customTag(customTag, "checked=${isChecked.value}")
                .width(width - 5.dp)
                .height(height - 10.dp)
                .clip(CircleShape)
                .background(if (isChecked.value) Blue_80d0ff else Color.LightGray)
                .clickable(interactionSource = interactionSource, indication = null, onClick = {
                    if (enabled) {
                        // State flips before the callback so the callback receives the new value;
                        // when disabled the tap still lands here but nothing changes.
                        isChecked.value = !isChecked.value
                        onCheckedChange?.invoke(isChecked.value)
                    }
                })
        ) {}

        // The Row's padding insets the spacer and thumb so the thumb sits padding away from the
        // top, bottom and left edges.
        Row(
            modifier = Modifier
                .width(width)
                .height(height)
                .padding(start = 0.dp)
                .padding(padding)
        ) {
            // Transparent spacer that pushes the thumb by the animated offset
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(offsetAnimator.value)
                    .background(Color.Transparent)
            ) {}
            // The outer box carries the shadow, drawn behind it and shifted 4dp down, and the
            // inner box paints the colored disc over it.
            Box(
                modifier = Modifier
                    .size(circleSize.value)
                    .coloredShadow(
                        color = Color.Black.copy(alpha = 0.4f),
                        borderRadius = 12.dp,
                        blurRadius = 3.dp,
                        offsetY = 4.dp,
                        spread = 0.1f.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier
                        .size(circleSize.value)
                        .clip(CircleShape)
                        .background(if (isChecked.value) Blue_0984E3 else Switch_track_unselected)
                ) {}
            }
        }
    }
}

/**
 * offsetX and offsetY move all four edges, so the shadow keeps its size and shifts. For the thumb,
 * top = 4 - 0.1 = 3.9dp and bottom = 22 + 0.1 + 4 = 26.1dp.
 */
fun Modifier.coloredShadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
    modifier: Modifier = Modifier
) = this.then(
    modifier.drawBehind {

        this.drawIntoCanvas {

            // A new paint is made on every draw, so the filter and color set below apply only to
            // this draw.
            val paint = AndroidPaint()
            val frameworkPaint = paint.asFrameworkPaint()

            // Spread grows the rect outward by the same amount on every side before the offsets
            // shift it.
            val spreadPixel = spread.toPx()
            val leftPixel = (0f - spreadPixel) + offsetX.toPx()
            val topPixel = (0f - spreadPixel) + offsetY.toPx()
            val rightPixel = (this.size.width + spreadPixel) + offsetX.toPx()
            val bottomPixel = (this.size.height + spreadPixel) + offsetY.toPx()

            // With zero blur no mask filter is set and the shadow is a sharp rounded rect.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter =
                    (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
            }

            frameworkPaint.color = color.toArgb()


            it.drawRoundRect(
                left = leftPixel,
                top = topPixel,
                right = rightPixel,
                bottom = bottomPixel,
                radiusX = borderRadius.toPx(),
                radiusY = borderRadius.toPx(),
                paint
            )
        }
    }
)
