package com.galvoro.compose.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.jetpack_compose_common.R

/**
 * Full-area loading overlay: dims what is below and takes its clicks, so nothing under it can be
 * tapped while it shows.
 */
@Composable
fun LoadingNormal(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(colorResource(id = R.color.bg_loading))
            .noRippleClickable(LoadingNormalNoRippleClickAction()),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(32.dp), color = Color.White)
    }
}

/** A spinner centred in the given area, on the given background. */
@Composable
fun LoadingInView(modifier: Modifier = Modifier, background: Color = Color.Transparent) {
    Box(modifier = modifier.background(background), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(32.dp), color = Colors.Primary500)
    }
}

/** A small spinner centred in its box, with the given stroke. */
@Composable
fun LoadingInBox(modifier: Modifier = Modifier, strokeWidth: Dp = 2.dp) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Colors.Primary500, strokeWidth = strokeWidth)
    }
}

/** A thin bar that animates to the given progress (0..1). */
@Composable
fun AnimatedLinearProgressIndicator(progress: Float, modifier: Modifier = Modifier.fillMaxWidth()) {
    val animated by animateFloatAsState(targetValue = progress.coerceIn(0f, 1f), label = "progress")
    LinearProgressIndicator(
        progress = { animated },
        modifier = modifier,
        color = Colors.Primary500,
        trackColor = Gray_EFF2F5
    )
}
