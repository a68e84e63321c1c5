/*
 * Plays a Lottie animation loaded from a raw resource and reports when it finishes. The
 * composition loads asynchronously, and animateLottieCompositionAsState advances progress from 0
 * to 1 according to speed and iterations. LottieAnimation reads that progress to draw each frame,
 * and a LaunchedEffect watches the same progress to call onEnded.
 */
package com.galvoro.evrovik.utils.compose

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieView(
    modifier: Modifier,
    @RawRes rawRes: Int,
    onEnded: () -> Unit = {},
    speed: Float = 1f,
    iterations: Int = 1,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(rawRes)
    )

    val progressState = animateLottieCompositionAsState(
        composition = composition,
        speed = speed,
        iterations = iterations,
    )

    // Progress is passed as a lambda, so the current value is read each time a frame is drawn.
    LottieAnimation(
        modifier = modifier,
        composition = composition,
        progress = {
            progressState.value
        },
        contentScale = contentScale,
    )

    // Keyed on progress, the effect restarts with each new value, and onEnded runs once the value
    // reaches 1f, for example at the end of the single default iteration.
    LaunchedEffect(progressState.value) {
        if (progressState.value >= 1f) onEnded()
    }
}
