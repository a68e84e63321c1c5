/*
 * Draws a headline row made of a small tinted icon inside a rounded, filled badge, followed by
 * text, plus three previews. The String overload wraps its text in AppTextNormal15 and hands it to
 * the slot overload. Only the slot overload builds the Row. The previews cover the default colors,
 * explicit colors with a longer string, and a custom slot holding two text pieces.
 */
package com.galvoro.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun Preview_IntroHeadlineLongText() {
    Surface(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
    ) {
        IntroHeadline(
            text = "This Config can be used in dangerous cases",
            imageRes = R.drawable.ic_debug_info,
            background =Color.Black,
            tint = Color.White,
        )
    }
}

@Preview
@Composable
fun Preview_IntroHeadline() {
    Surface(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
    ) {
        IntroHeadline(
            text = "This Config",
            imageRes = R.drawable.ic_debug_info,
        )
    }
}

@Preview
@Composable
fun Preview_IntroHeadlineComplexText() {
    Surface(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
    ) {
        IntroHeadline(
            imageRes = R.drawable.ic_debug_info,
        ) {
            // These two texts become separate Row children, so they sit side by side with the
            // Row's 12dp gap, not stacked.
            AppTextNormal15(text = "This Config is used in", color = Color.Gray)
            AppTextNormal15(text = "dangerous cases")
        }
    }
}

/**
 * The default modifier fills the width, so a caller passing its own modifier loses that unless it
 * adds fillMaxWidth itself.
 */
@Composable
fun IntroHeadline(
    modifier: Modifier = Modifier.fillMaxWidth(),
    @DrawableRes imageRes: Int,
    background: Color = Color.Black,
    tint: Color = Color.White,
    text: String,
) {
    IntroHeadline(
        modifier = modifier,
        imageRes = imageRes,
        background = background,
        tint = tint,
    ) {
        AppTextNormal15(text = text)
    }
}

@Composable
fun IntroHeadline(
    modifier: Modifier = Modifier.fillMaxWidth(),
    @DrawableRes imageRes: Int,
    background: Color = Color.Black,
    tint: Color = Color.White,
    text: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Clip comes before background so the fill takes the rounded shape. The 8dp padding sits
        // inside the fill around the 24dp icon, so the badge measures 8 + 24 + 8 = 40dp.
        AppImage(
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .background(background)
                .padding(8.dp)
                .size(24.dp),
            resId = imageRes,
            color = tint,
        )
        // Whatever the slot emits is laid out as further Row items after the icon.
        text()
    }
}
