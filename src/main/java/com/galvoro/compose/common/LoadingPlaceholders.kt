package com.galvoro.compose.common

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * A loading placeholder: the content (grey boxes in the shape of the item) pulses while it shows.
 */
@Composable
fun ShimmerItem(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    val alpha = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 1f,
        targetValue = 0.4f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "shimmerAlpha"
    )
    Box(modifier = modifier.graphicsLayer { this.alpha = alpha.value }, content = content)
}

/** The spinner under a list while its next page loads. */
@Composable
fun BottomLoadMore(modifier: Modifier = Modifier) {
    LoadingInBox(modifier.fillMaxWidth().padding(vertical = 16.dp))
}
