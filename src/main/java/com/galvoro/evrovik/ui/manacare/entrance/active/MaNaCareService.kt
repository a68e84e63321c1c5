/*
 * Draws a tappable service tile: a 52dp icon centred at the top, a centred label below it and,
 * when a counter string is given, a small red round badge on the icon's top-right corner. The
 * caller sets the tile's size and click action, and the content is centred inside that area. Two
 * previews show the tile with and without a badge.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvoro.compose.common.AppText
import com.galvoro.evrovik.R

@Composable
fun MaNaCareService(
    modifier: Modifier,
    @DrawableRes imageRes: Int,
    @StringRes textRes: Int,
    onClick: () -> Unit,
    textCounter: String? = null,
) {
    // The click handler is on the outer Box, so the whole area set by the caller's modifier
    // responds to taps, not only the icon.
    Box(
        modifier = modifier.clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        ConstraintLayout {
            val (
                image,
                text,
                counter
            )
                    = createRefs()

            Image(
                modifier = Modifier
                    .size(52.dp)
                    .constrainAs(image) {
                        // The icon starts 4dp below the top while the badge is pinned at the top
                        // with 16dp height, so the badge covers the icon's top 12dp.
                        top.linkTo(parent.top, margin = 4.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                painter = painterResource(id = imageRes),
                contentDescription = ""
            )

            AppText(
                modifier = Modifier.constrainAs(text) {
                    // The label is linked to both parent sides, so it is centred under the icon;
                    // TextAlign.Center also centres any wrapped lines.
                    top.linkTo(image.bottom, margin = 12.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = stringResource(textRes),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            // Null hides the badge; an empty string still draws the red circle, with no text in
            // it.
            if (textCounter != null) {
                Box(
                    modifier = Modifier
                        .constrainAs(counter) {
                            top.linkTo(parent.top)
                            // The -13dp margin puts the badge's start 13dp inside the icon's right
                            // edge, so the 16dp badge sticks out 3dp past the icon.
                            start.linkTo(image.end, margin = (-13).dp)
                        }
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorResource(id = R.color.red_F55156))
                        .size(16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The badge box stays 16dp whatever the text length, so only very short
                    // counters fit inside it.
                    AppText(
                        modifier = Modifier.align(Alignment.Center),
                        text = textCounter,
                        color = Color.White,
                        fontSize = 10.sp,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewManaCareService() {
    MaNaCareService(
        modifier = Modifier
            .background(Color.White)
            .size(96.dp),
        imageRes = R.drawable.ic_manacare_checkout,
        textRes = R.string.scan_qr,
        onClick = {},
        textCounter = null,
    )
}

@Preview
@Composable
fun PreviewManaCareServiceCounter() {
    // Only the width is fixed here, so the height follows the content, unlike the 96dp square in
    // the first preview.
    MaNaCareService(
        modifier = Modifier
            .background(Color.White)
            .width(96.dp),
        imageRes = R.drawable.ic_manacare_clinic_payment,
        textRes = R.string.clinic_payment,
        onClick = {},
        textCounter = "3",
    )
}
