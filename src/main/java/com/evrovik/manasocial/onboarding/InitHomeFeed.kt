/*
 * Shows a modal dialog with a looping animation and a centred line of text while the home feed is
 * being prepared. The dialog cannot be closed by the user, so it stays on screen for as long as
 * the caller keeps it in composition.
 */
package com.evrovik.manasocial.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.Colors

/**
 * Renders the dialog in the IDE preview, with no arguments or state needed.
 */
@Composable
@Preview
fun PreviewInitializeHomeFeedDialog()
{
    InitializeHomeFeedDialog()
}

@Composable
fun InitializeHomeFeedDialog()
{
    // Back presses and taps outside the dialog are both ignored, which makes the empty
    // onDismissRequest below unreachable from user input.
    val dialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    )

    Dialog(
        onDismissRequest = {},
        properties = dialogProperties
    ) {
        // The rounded clip comes before the background so the white fill follows the 8dp corners,
        // and padding comes last so the 40dp inset sits inside the white area.
        Column (modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Colors.White)
            .padding(40.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment =  Alignment.CenterHorizontally)
        {

            // The 1.3 ratio is width over height, so a 300dp-wide box is about 231dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3f),
                contentAlignment = Alignment.TopStart
            ) {
                // The composition loads asynchronously, so its value is null at first and the
                // animation draws nothing until loading finishes.
                val lbCorversion = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.social_initialize_feed))

                // IterateForever keeps the animation repeating until the dialog leaves
                // composition.
                LottieAnimation(
                    lbCorversion.value,
                    modifier = Modifier.fillMaxSize(),
                    iterations = LottieConstants.IterateForever
                )
            }

            AppText(modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
                stringResource(R.string.social_initialize_home_feed_des),textStyle = TextStyles.Text14,
                textAlign = TextAlign.Center)
        }
    }
}
