/*
 * Builds a white, vertically scrolling onboarding screen for the lifestyle diary. It shows a
 * title, an italic intro, four icon-and-message rows built by ItemLifestyleDiary, and a full-width
 * Go button. The screen keeps no state of its own: the caller supplies the outer modifier and the
 * click handler, and the button passes it on unchanged.
 */
package com.evrovik.weight_mgmt

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.customTag

/**
 * Lays out one feature row, with the icon at its own size, a 16dp gap, then the message filling
 * the rest of the width.
 */
@Composable
fun ItemLifestyleDiary(
    modifier: Modifier,
    @DrawableRes icon: Int,
    message: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppImage(
            resId = icon
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The weight of 1f gives the text all the width left after the icon and gap, so a long
        // message wraps inside the row rather than pushing past its edge.
        AppTextBold16(
            modifier = Modifier.weight(1f),
            text = message
        )
    }
}

/**
 * The caller's modifier comes first in the chain, so anything it sets applies outside the
 * full-size, background, padding and scroll modifiers added here.
 */
@Composable
fun LifestyleDiaryOnBoardingContent(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Order matters: background comes before padding, so the white also fills the 16dp side
    // margins. Padding comes before verticalScroll, so the margins stay fixed while the content
    // scrolls inside them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        AppText(
            text = stringResource(id = R.string.ready_set_go),
            fontWeight = FontWeight.SemiBold,
            fontSize = 24.sp
        )
        Spacer(modifier = Modifier.height(32.dp))
        AppText(
            text = stringResource(id = R.string.with_lifestyle_diary_you_can),
            fontSize = 14.sp,
            fontStyle = FontStyle.Italic
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Each of the four rows gets fillMaxWidth so its weighted text has a bounded width to
        // fill. The rows are separated by 16dp spacers.
        ItemLifestyleDiary(
            modifier = Modifier.fillMaxWidth(),
            icon = R.drawable.ic_log_data,
            message = stringResource(id = R.string.log_your_data_every_day)
        )
        Spacer(modifier = Modifier.height(16.dp))
        ItemLifestyleDiary(
            modifier = Modifier.fillMaxWidth(),
            icon = R.drawable.ic_progress_trend,
            message = stringResource(id = R.string.view_progress_trend)
        )
        Spacer(modifier = Modifier.height(16.dp))
        ItemLifestyleDiary(
            modifier = Modifier.fillMaxWidth(),
            icon = R.drawable.ic_share_with_dr,
            message = stringResource(id = R.string.share_with_your_dr)
        )
        Spacer(modifier = Modifier.height(16.dp))
        ItemLifestyleDiary(
            modifier = Modifier.fillMaxWidth(),
            icon = R.drawable.ic_setting_wm_program,
            message = stringResource(id = R.string.adjust_program_setting)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Spacer(modifier = Modifier.weight(1f))
        // onClick is the caller's lambda, passed through without a wrapper, so a tap runs it
        // directly.
        AppButtonBlue(
            modifier = Modifier
                .fillMaxWidth()
                .customTag("btn_go"),
            text = stringResource(id = R.string.go_),
            onClick = onClick
        )
        // Keeps a 16dp gap below the button when the content is scrolled to its end.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Previews the screen with an empty click handler, so the button does nothing in the preview.
 */
@Preview
@Composable
fun PreviewLifestyleDiaryOnBoardingContent() {
    LifestyleDiaryOnBoardingContent(
        modifier = Modifier,
        onClick = {}
    )
}
