/*
 * Draws a white, padded panel whose header can show or hide a body, plus a text header whose arrow
 * turns to match the panel's state. ExpandPanel owns the expanded flag and passes it to the header
 * lambda. DefaultHeader only turns its arrow when the caller forwards that flag as its expanded
 * argument, as the expandable preview does.
 */
package com.galvoro.compose.common.panel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.jetpack_compose_common.R

/**
 * Gap of 24dp placed between each child of a panel body.
 */
val VERTICAL_SPACE = Arrangement.spacedBy(24.dp)

@Composable
fun DefaultHeader(
    text: String,
    showIcon: Boolean = false,
    expanded: Boolean = false
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppTextSemiBold17(text = text)
        if (showIcon) {
            // Each animation frame writes the current angle back here, but the Animatable below
            // reads it only once, when it is first created.
            val currentRotation = remember {
                mutableStateOf(0f)
            }
            val rotation = remember {
                Animatable(currentRotation.value)
            }
            // Restarts whenever expanded changes: the running animation is cancelled and the new
            // one starts from the current angle, turning to 180 when expanded and back to 0 over
            // 300 ms.
            LaunchedEffect(expanded) {
                rotation.animateTo(
                    targetValue = if (expanded) 180f else 0f,
                    animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing)
                ) { currentRotation.value = value }
            }
            Image(
                painterResource(R.drawable.ic_arrow_down),
                "expand icon",
                modifier = Modifier.rotate(rotation.value)
            )
        }
    }
}

@Composable
fun ExpandPanel(
    modifier: Modifier,
    expandable: Boolean = false,
    header: @Composable (expanded: Boolean) -> Unit,
    body: @Composable () -> Unit
) {
    // The panel keeps this state itself, starts collapsed and loses it when it leaves the
    // composition.
    val expanded = remember {
        mutableStateOf(false)
    }

    Column(
        modifier = modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is clickable only when expandable is true; each tap flips the flag and
        // recomposes both the header and the body.
        Box(modifier = if (expandable) Modifier.noRippleClickable { expanded.value = !expanded.value } else Modifier) {
            header(expanded.value)
        }
        // When expandable is false the condition is always true, so the body is always shown;
        // otherwise it appears only while expanded.
        AnimatedVisibility(visible = expanded.value || !expandable) {
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = VERTICAL_SPACE,
                horizontalAlignment = Alignment.Start
            ) {
                body()
            }
        }
    }
}

@Preview
@Composable
fun PreviewDefaultHeader() {
    Box(
        Modifier.background(Color.White)
    ) {
        DefaultHeader(text = "Summary", showIcon = true)
    }
}

@Preview
@Composable
fun PreviewExpandPanel() {
    // The panel is not expandable, so the header cannot be tapped and the body is always shown.
    ExpandPanel(
        modifier = Modifier,
        header = {
            AppTextSemiBold17(text = "Header of Expand Panel - OFF")
        },
        body = {
            AppTextSemiBold17(text = "Body of Expand Panel - OFF")
        }
    )
}

@Preview
@Composable
fun PreviewExpandPanel_Expandable() {
    ExpandPanel(
        modifier = Modifier,
        expandable = true,
        header = {
            DefaultHeader(text = "Header of Expand Panel - ON", showIcon = true, expanded = it)
        },
        body = {
            AppTextSemiBold17(text = "Body of Expand Panel - ON")
        }
    )
}
