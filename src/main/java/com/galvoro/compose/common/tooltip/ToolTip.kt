/*
 * Wraps the Balloon library in three composables that show a white, unanimated tooltip beside an
 * anchor composable. CopyTooltip opens a balloon above its anchor on long press; tapping the
 * balloon's copy label copies the text to the clipboard and closes it. InActiveTooltip shows its
 * balloon below the anchor or dismisses it, depending on a flag. ShowTooltip opens its balloon
 * above the anchor on a click.
 */
package com.galvoro.compose.common.tooltip

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.core.util.Utils
import com.galvoro.jetpack_compose_common.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.rememberBalloonWindow
import com.skydoves.balloon.compose.setBackgroundColor

/**
 * Content is copied only when copyContent is non-empty, so with a null or empty copyContent the
 * label still shows but tapping it does nothing and the balloon stays open.
 */
@Composable
fun CopyTooltip(
    modifier: Modifier = Modifier,
    copyContent: String? = null,
    toastContent: String? = null,
    textContent: @Composable () -> Unit = {}
) {
    val builder = rememberBalloonBuilder {
        setMarginHorizontal(16)
        arrowPosition = 0.5f
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setElevation(4)
        setCornerRadius(8f)
        // Int.MIN_VALUE is the Balloon library's wrap-content size, so the balloon sizes itself to
        // the copy label.
        setHeight(Int.MIN_VALUE)
        setWidth(Int.MIN_VALUE)
        setBalloonAnimation(BalloonAnimation.NONE)
        setBackgroundColor(Color.White)
    }
    // The window starts as null and is filled in by onBalloonWindowInitialized, which is why both
    // the show and dismiss calls use a safe call.
    var onClickBubbleWindow by rememberBalloonWindow(null)

    Balloon(
        modifier = modifier,
        builder = builder,
        onBalloonWindowInitialized = { newWindow -> onClickBubbleWindow = newWindow },
        balloonContent = {
            val context = LocalContext.current
            val copyLabel = stringResource(id = R.string.copy)
            AppText(
                modifier = Modifier
                    .noRippleClickable {
                        if (copyContent.isNullOrEmpty().not()) {
                            Utils.copyTextToClipboard(
                                context,
                                copyContent.orEmpty()
                            )
                            // The toast is nested inside the copy check, so it only appears after
                            // a real copy and is skipped when toastContent is null or empty.
                            if (toastContent.isNullOrEmpty().not()) {
                                Toast.makeText(context, toastContent.orEmpty(), Toast.LENGTH_LONG)
                                    .show()
                            }
                            // Dismissal sits inside the copy branch, so only a successful copy
                            // closes the balloon.
                            onClickBubbleWindow?.dismiss()
                        }
                    }
                    .padding(12.dp),
                copyLabel,
                style = TextStyles.Text15
            )
        },
        content = {
            // A long press on the anchor opens the copy tooltip
            Box(
                modifier = Modifier.pointerInput(Unit) {
                    // Only a long press is handled, which leaves ordinary taps free for the
                    // anchor's own content.
                    detectTapGestures(onLongPress = {
                        onClickBubbleWindow?.showAlignTop()
                    })
                },
                contentAlignment = Alignment.TopStart
            ) {
                textContent()
            }
        }
    )
}

/**
 * Unlike the other two composables, no gesture drives the balloon here; the caller controls it
 * through showTooltip.
 */
@Composable
fun InActiveTooltip(
    modifier: Modifier,
    tooltipContent: @Composable () -> Unit,
    anchorContent: @Composable () -> Unit,
    showTooltip: Boolean = true,
) {
    val builder = rememberBalloonBuilder {
        setMarginHorizontal(8)
        // With ALIGN_ANCHOR the arrow sits 35% across the anchor, measured from its start, rather
        // than centred.
        arrowPosition = 0.35f
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setElevation(4)
        setCornerRadius(8f)
        // A width ratio of 1f makes the balloon as wide as the screen, less the 8 dp margins on
        // each side.
        widthRatio = 1f
        setHeight(Int.MIN_VALUE)
        setPadding(12)
        setBalloonAnimation(BalloonAnimation.NONE)
        setBackgroundColor(Color.White)
    }
    Balloon(
        modifier = modifier,
        builder = builder,
        balloonContent = tooltipContent,
        content = { balloonWindow ->
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                anchorContent()
            }
            if (showTooltip) {
                // This runs every time the content lambda composes, so the balloon follows the
                // current value of showTooltip and opens below the anchor.
                balloonWindow.showAlignBottom()
            } else {
                balloonWindow.dismiss()
            }
        }
    )
}

/**
 * Like InActiveTooltip but opened above the anchor by a click, with 16 dp margins and a centred
 * arrow.
 */
@Composable
fun ShowTooltip(
    modifier: Modifier,
    tooltipContent: @Composable () -> Unit,
    anchorContent: @Composable () -> Unit,
) {
    val builder = rememberBalloonBuilder {
        setMarginHorizontal(16)
        arrowPosition = 0.5f
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setElevation(4)
        setCornerRadius(8f)
        widthRatio = 1f
        setHeight(Int.MIN_VALUE)
        setPadding(12)
        setBalloonAnimation(BalloonAnimation.NONE)
        setBackgroundColor(Color.White)
    }
    Balloon(
        modifier = modifier,
        builder = builder,
        balloonContent = tooltipContent,
        content = { balloonWindow ->
            Box(
                modifier = Modifier.clickable {
                    // Modifier.clickable gives the anchor a ripple on tap, unlike the
                    // noRippleClickable used in CopyTooltip.
                    balloonWindow.showAlignTop()
                },
                contentAlignment = Alignment.TopStart
            ) {
                anchorContent()
            }
        }
    )
}
