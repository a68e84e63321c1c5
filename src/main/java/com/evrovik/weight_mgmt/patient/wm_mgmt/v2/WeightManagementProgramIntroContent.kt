/*
 * Builds a scrollable, centred program introduction screen and records a screen-view analytics
 * event. The lambda applies padding supplied by its caller. Inside a Column it stacks a heading,
 * an illustration, a description and four ItemIntro rows. It then launches a one-off effect that
 * logs the view, but only if analytics is ready.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

/**
 * Modifier order matters here. The caller's padding sits outside the scroll container. The 16 dp
 * padding after verticalScroll insets the scrolling content, so that margin scrolls with it. The
 * scroll state is remembered, so the scroll position survives recomposition.
 */
internal val programIntroContent: @Composable (PaddingValues) -> Unit = {
    Column(
        modifier = Modifier
            .padding(it)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // copy keeps the Text17 semibold settings and replaces only the font size, setting it to
        // 24 sp.
        AppText(
            text = stringResource(R.string.wm_program_intro),
            style = TextStyles.Text17.semiBold.copy(fontSize = 24.sp)
        )
        AppImage(
            Modifier.padding(24.dp).size(160.dp),
            R.drawable.ic_wm_talk_nurse,
            scale = ContentScale.Fit
        )
        AppText(
            modifier = Modifier.padding(bottom = 24.dp),
            text = stringResource(R.string.wm_program_intro_des),
            style = TextStyles.Text15.gray
        )
        ItemIntro(
            imageRes = R.drawable.ic_wm_program_intro_1,
            titleRes = R.string.wm_program_intro_1,
            desRes = R.string.wm_program_intro_des_1
        )
        ItemIntro(
            imageRes = R.drawable.ic_wm_program_intro_2,
            titleRes = R.string.wm_program_intro_2,
            desRes = R.string.wm_program_intro_des_2
        )
        ItemIntro(
            imageRes = R.drawable.ic_wm_program_intro_3,
            titleRes = R.string.wm_program_intro_3,
            desRes = R.string.wm_program_intro_des_3
        )
        // Only this last entry passes showDivider = false. The first three leave that parameter at
        // its default.
        ItemIntro(
            imageRes = R.drawable.ic_wm_program_intro_4,
            titleRes = R.string.wm_program_intro_4,
            desRes = R.string.wm_program_intro_des_4,
            showDivider = false
        )
    }
    // Logs the screen view once when the intro is first composed
    LaunchedEffect(Unit) {
        // This check guards the firebaseAnalytics access. If analytics is not initialized, the
        // screen still shows but no event is logged.
        if (isAnalyticsInitialized()) {
            // The bundle sets SCREEN_NAME to the fixed value WMOffer and puts SCREEN_CLASS in as
            // null.
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "WMOffer",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }
}
