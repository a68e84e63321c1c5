/*
 * Shows a PlayState as one of several stacked views that cross-fade: a spinning loading badge, a
 * success banner, a caller-supplied idle view and an optional error view. PlayStateUI places all
 * of them in one Box and gives each an AnimatedVisibility keyed on its own state, so the matching
 * view fades in over FADE_DURATION while the rest fade out. The success banner gets two signals
 * from PlayStateUI: an alpha for its background box and a flag that starts its message fade and
 * tick slide-in. The icon's slide distance comes from the message size measured during layout.
 */
package com.galvoro.compose.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.jetpack_compose_common.R

/**
 * visible: shows the spinner; the LaunchedEffect keeps rotating the icon
 **/
@Composable
fun LoadingState(
    modifier: Modifier, visible: Boolean
) {
    // Holds the last angle reported by the animation; the Animatable is created from it once, so
    // it starts at 0.
    var currentRotation by remember { mutableStateOf(0f) }
    val rotation = remember {
        Animatable(currentRotation)
    }
    // Keyed on Unit, so the spin starts once when LoadingState enters composition and is not
    // restarted or stopped when visible changes.
    LaunchedEffect(Unit) {
        // The target is fixed at start as 0 + 360, and Restart jumps back to 0 after each 3000 ms
        // turn, which looks seamless because 360° and 0° match.
        rotation.animateTo(
            targetValue = currentRotation + 360f, animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 3000, easing = LinearEasing
                ), repeatMode = RepeatMode.Restart
            )
        ) {
            // Runs every frame and copies the current angle into currentRotation; it does not
            // change the running target.
            currentRotation = value
        }
    }
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(FADE_DURATION)),
        exit = fadeOut(tween(FADE_DURATION))
    ) {
        Box(
            modifier = modifier.background(
                colorResource(id = R.color.bg_loading),
                shape = RoundedCornerShape(4.dp)
            ), contentAlignment = Alignment.Center
        ) {
            // Reading rotation.value here makes the icon redraw with the new angle on every
            // animation frame.
            Icon(
                painter = painterResource(id = R.drawable.ic_loading_thin),
                contentDescription = "Loading icon",
                modifier = Modifier.rotate(rotation.value),
                tint = Color.White
            )
        }
    }
}

@Composable
fun PlayStateUI(
    modifier: Modifier,
    idleView: @Composable () -> Unit,
    errorView: @Composable (() -> Unit)? = null,
    msgSuccess: String,
    state: PlayState,
) {
    // Only SUCCESS makes the banner opaque; every other state fades it to 0.
    val alphaTarget = when (state) {
        PlayState.SUCCESS -> 1.0f
        else -> 0.0f
    }
    // A keyframes spec with only a duration animates alpha to its target over SUCCESS_DURATION
    // (300 ms), both when entering and when leaving SUCCESS.
    val alpha by animateFloatAsState(
        targetValue = alphaTarget,
        animationSpec = keyframes {
            durationMillis = SUCCESS_DURATION
        },
    )

    val enterTransition = fadeIn(
        tween(FADE_DURATION)
    )
    val exitTransition = fadeOut(
        tween(FADE_DURATION)
    )
    // Children are drawn on top of each other from the top-start corner, so only the visible one
    // shows.
    Box(
        modifier = modifier.background(
            Color.Transparent, shape = RoundedCornerShape(4.dp)
        ), contentAlignment = Alignment.TopStart
    ) {
        // The same modifier is passed to the state views so they all take the same size and
        // position.
        LoadingState(modifier, state == PlayState.LOADING)
        SuccessState(modifier, msgSuccess, state == PlayState.SUCCESS, alpha)
        AnimatedVisibility(
            visible = state == PlayState.IDLE,
            enter = enterTransition,
            exit = exitTransition
        ) {
            idleView()
        }
        AnimatedVisibility(
            visible = state == PlayState.ERROR,
            enter = fadeIn(tween(FADE_DURATION)),
            exit = fadeOut(tween(FADE_DURATION))
        ) {
            // With no errorView, the ERROR state shows an empty, fading container.
            errorView?.invoke()
        }
    }
}

@Preview
@Composable
fun PreviewLoadingState() {
    LoadingState(
        Modifier
            .fillMaxWidth()
            .height(44.dp), true
    )
}

/**
 * With alpha 0 and playSuccess false, this preview draws a fully transparent banner.
 */
@Preview
@Composable
fun PreviewSuccessState() {
    SuccessState(
        Modifier
            .fillMaxWidth()
            .height(44.dp), "You're all set", alpha = 0f, playSuccess = false
    )
}

@Composable
fun SuccessState(
    modifier: Modifier, msgSuccess: String, playSuccess: Boolean, alpha: Float
) {
    // Stores the message's measured size, which the tick's enter offset reads.
    val sizeNode = remember { mutableStateOf(IntSize.Zero) }
    Box(
        modifier = modifier
            .alpha(alpha = alpha)
            .background(colorResource(R.color.bg_success), shape = RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.TopStart
    ) {

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (icon, message) = createRefs()
            // The message is linked to all four parent edges, which centers it; its fade-in waits
            // 500 ms and then lasts 1000 ms.
            AnimatedVisibility(
                visible = playSuccess,
                modifier = Modifier.constrainAs(message) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }.onSizeChanged { sizeNode.value = it },
                enter = fadeIn(tween(durationMillis = 1000, delayMillis = 500)),
                exit = fadeOut(),
            ) {

                Text(
                    text = msgSuccess, style = TextStyle(
                        color = colorResource(id = R.color.text_success),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = interFont
                    )
                )

            }
            // The tick sits 8 dp left of the message and is centered on it vertically. It slides
            // in from the right after 700 ms. Its start offset is half the message width plus the
            // tick's own width: for a 200 px message and a 24 px tick, it starts 124 px right of
            // its final spot. On exit it moves 200 px right with a stiff spring.
            AnimatedVisibility(visible = playSuccess, modifier = Modifier.constrainAs(icon) {
                top.linkTo(message.top)
                end.linkTo(message.start, margin = 8.dp)
                bottom.linkTo(message.bottom)
            }, enter = slideInHorizontally(
                animationSpec = tween(
                    durationMillis = 300, delayMillis = 700
                )
            ) { sizeNode.value.width / 2 + it } + fadeIn(), exit = slideOutHorizontally(
                animationSpec = spring(stiffness = 10000f)
            ) { 200 } + fadeOut()
            ) {
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(id = R.drawable.ic_tick),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Fade time in milliseconds, shared by every state's enter and exit.
 */
val FADE_DURATION = 400
/**
 * Length of the banner's alpha animation, in milliseconds.
 */
val SUCCESS_DURATION = 300
