/*
 * Draws an onboarding flow with a welcome page (STEP_0), then a four-page horizontal pager (STEP_1
 * to STEP_4), under a toolbar and above a bottom action bar. One piece of state, currentStep,
 * drives the whole flow. The back icon, the next button and the pager all write it, and
 * recomposition then shows the matching page and buttons. ContentIntro keeps the pager and
 * currentStep in step both ways: a page-change collector copies the shown page into currentStep,
 * and an effect keyed on currentStep scrolls the pager to that step and logs a screen view. The
 * caller supplies onBack for leaving from the welcome page and onFinish for Skip or Explore.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonText
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.bold
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.screenParams
import kotlinx.coroutines.launch

/**
 * State holder shared by every composable below. Its currentStep default runs again on each
 * construction, so every new instance built without an argument starts at STEP_0 with fresh state.
 * A caller that needs the step to outlive a rebuild must pass in a state it keeps itself.
 */
class WeighManagementIntro(
    internal val onBack: () -> Unit = {},
    internal val onFinish: () -> Unit = {},
    internal val currentStep: MutableState<EIntroStep> = mutableStateOf(EIntroStep.STEP_0)
) {
    // Sets the pager order: page i shows lstPagerContent[i]. STEP_0 is not in the list, so
    // indexOf(STEP_0) is -1. That is why Compose only shows the pager when currentStep is not
    // STEP_0.
    internal val lstPagerContent = arrayListOf(
        EIntroStep.STEP_1,
        EIntroStep.STEP_2,
        EIntroStep.STEP_3,
        EIntroStep.STEP_4
    )
}

/**
 * Bottom bar. On STEP_4 it shows a single full-width Explore button that calls onFinish. On any
 * other step it shows Skip on the left and a next button on the right.
 */
@Composable
fun WeighManagementIntro.BottomAction() {
    Box(
        Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // STEP_4 is the last entry of lstPagerContent, so reaching it by a button or by swiping
        // replaces Skip and Continue with Explore.
        if (currentStep.value == EIntroStep.STEP_4) {
            AppButtonBlue(
                modifier = Modifier
                    .fillMaxWidth()
                    .customTag("btn_next"),
                text = stringResource(R.string.explore), onClick = onFinish
            )
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Skip ends the intro from any step, including the welcome page, by calling the
                // same onFinish that Explore uses.
                AppButtonText(
                    modifier = Modifier.customTag("btn_skip"),
                    stringResource(R.string.skip_label),
                    fontWeight = FontWeight.Normal,
                    onClick = onFinish
                )
                // The button only changes currentStep, through nextStep(). ContentIntro's effect
                // keyed on currentStep then scrolls the pager to the new index. On the welcome
                // page the label is "tell me more", and on pager pages it is "continue".
                AppButtonBlue(
                    modifier = Modifier
                        .customTag("btn_next"),
                    text = stringResource(
                        if (currentStep.value == EIntroStep.STEP_0) R.string.tell_me_more
                        else R.string.continue_label
                    ),
                    onClick = { currentStep.value = currentStep.value.nextStep() }
                )
            }
        }
    }
}

/**
 * Root screen: a toolbar, a content area that takes all the height left over, and the bottom bar.
 * Every part reads currentStep, so one change to it updates all three together.
 */
@Composable
fun WeighManagementIntro.Compose() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolBarTextV2(
            navIcon = {
                AppImage(
                    Modifier
                        .padding(start = 16.dp)
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            // On the welcome page, back leaves the intro through onBack. On any
                            // other step it only steps currentStep back with preStep(), and the
                            // pager follows through ContentIntro's effect.
                            if (currentStep.value == EIntroStep.STEP_0) {
                                onBack()
                            } else {
                                currentStep.value = currentStep.value.preStep()
                            }
                        }
                        .customTag("btn_nav_back"),
                    resId = R.drawable.ic_wm_intro_back
                )
            }
        )
        // weight(1f) gives this Box all the height between the toolbar and the bottom bar. Moving
        // to STEP_0 removes ContentIntro from the composition, which drops its pager state and
        // effects. Coming back recreates the pager, starting on currentStep's index.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            if (currentStep.value == EIntroStep.STEP_0) {
                Step0()
            } else {
                ContentIntro()
            }
        }
        BottomAction()
    }
}

/**
 * Pager for STEP_1 to STEP_4 with a dot indicator. It must only be composed while currentStep is
 * in lstPagerContent, otherwise initialPage is -1. Two effects tie the pager and currentStep
 * together so that a swipe or a button press leads to the same state.
 */
@Composable
fun WeighManagementIntro.ContentIntro() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Recomputed on every recomposition. rememberPagerState uses it only the first time, but
        // the effect keyed on currentStep below reads the latest value. For example, currentStep =
        // STEP_3 gives initialPage 2.
        val initialPage = lstPagerContent.indexOf(currentStep.value)
        val pagerState = rememberPagerState(initialPage = initialPage) {
            lstPagerContent.size
        }

        // The page lambda maps the page index back to its step. The when statement needs an else
        // branch because EIntroStep also has STEP_0, and any step outside the four pages draws
        // nothing.
        HorizontalPager(modifier = Modifier.fillMaxWidth().weight(1f), state = pagerState) { page ->
            when (lstPagerContent[page]) {
                EIntroStep.STEP_1 -> {
                    Step1()
                }

                EIntroStep.STEP_2 -> {
                    Step2()
                }

                EIntroStep.STEP_3 -> {
                    Step3()
                }

                EIntroStep.STEP_4 -> {
                    Step4()
                }

                else -> {}
            }
        }

        // Progress Indicators (Dots)
        Row(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            //Render dots indicator
            repeat(lstPagerContent.size) { iteration ->
                val color =
                    if (pagerState.currentPage == iteration) Color.DarkGray else Color.LightGray

                // One 8dp circle per page. The dot matching pagerState.currentPage is dark gray
                // and the rest are light gray. The dots read the pager directly rather than
                // currentStep.
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .clip(CircleShape)
                        .background(color = color)
                        .size(8.dp)
                )
            }
        }

        //Set the current step of intro from the shown page
        LaunchedEffect(key1 = "onPageChange") {
            // Because the key is a constant, this collector starts once when ContentIntro enters
            // the composition and runs until it leaves. It emits the current page first and then
            // each change, so a swipe to page 3 sets STEP_4. Writing the same step again does not
            // restart the effect below.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                currentStep.value = lstPagerContent[page]
            }
        }

        //Check the current screen to scroll into initial page for each screen
        val onResumeScope = rememberCoroutineScope()

        // Restarts whenever currentStep changes. For example, pressing Continue on STEP_1 makes
        // currentStep STEP_2 and initialPage 1. The pager is still on page 0, so it jumps to page
        // 1. After a swipe the pager is already on the new index and no scroll happens. A screen
        // view is logged in both cases.
        LaunchedEffect(key1 = currentStep.value) {
            if (pagerState.currentPage != initialPage) {
                // The jump runs in the composition's remembered scope instead of this effect's own
                // coroutine, so it is not cancelled when the effect restarts on the next change of
                // currentStep. scrollToPage moves without animation.
                onResumeScope.launch {
                    pagerState.scrollToPage(initialPage)
                }
            }

            // The name uses the enum ordinal, so reordering EIntroStep's declarations changes the
            // logged screen names.
            val screenView: String =
                "WMIntro2_" + currentStep.value.ordinal
            // Logging is skipped when analytics has not been set up, and the screen still works.
            if (isAnalyticsInitialized()) {
                getFirebaseAnalytics().logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW, screenParams(
                        FirebaseAnalytics.Param.SCREEN_NAME to screenView,
                        FirebaseAnalytics.Param.SCREEN_CLASS to null
                    )
                )
            }
        }
    }
}


/**
 * Preview starting on the welcome page with no-op callbacks.
 */
@Composable
@Preview
fun PreviewScreen() {
    WeighManagementIntro().Compose()
}


/**
 * Seeds currentStep so the preview opens the pager on STEP_1. The lint suppression covers the
 * mutableStateOf that is not wrapped in remember. The same pattern repeats for STEP_2 to STEP_4.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@Preview
fun PreviewScreen_Step1() {
    WeighManagementIntro(currentStep = mutableStateOf(EIntroStep.STEP_1)).Compose()
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview
fun PreviewScreen_Step2() {
    WeighManagementIntro(currentStep = mutableStateOf(EIntroStep.STEP_2)).Compose()
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview
fun PreviewScreen_Step3() {
    WeighManagementIntro(currentStep = mutableStateOf(EIntroStep.STEP_3)).Compose()
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview
fun PreviewScreen_Step4() {
    WeighManagementIntro(currentStep = mutableStateOf(EIntroStep.STEP_4)).Compose()
}

/**
 * Welcome page shown while currentStep is STEP_0: an image that fills the spare height, a
 * highlighted title and a description, all centered.
 */
@Composable
fun WeighManagementIntro.Step0() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppImage(
            Modifier
                .fillMaxWidth()
                .weight(1f),
            resId = R.drawable.bg_wm_intro_start,
            scale = ContentScale.FillWidth
        )
        // Builds a bold, blue, 32sp span around the highlighted phrase. AnnotateSpanFormatter
        // combines it with the wm_intro_0 string to produce the title.
        val simpleContent = buildAnnotatedString {
            withStyle(TextStyles.Text17.bold.blue.copy(fontSize = 32.sp).toSpanStyle()) {
                append(stringResource(R.string.wm_intro_0_weight_management))
            }
        }
        AppText(
            text = AnnotateSpanFormatter.buildSpan(R.string.wm_intro_0, simpleContent),
            modifier = Modifier.padding(top = 16.dp),
            style = TextStyles.Text17.bold.copy(
                fontSize = 32.sp,
                textAlign = TextAlign.Center
            ),
            fontSize = 40.sp
        )


        AppText(
            text = stringResource(R.string.wm_intro_0_des), style = TextStyles.Text15,

            modifier = Modifier.padding(top = 12.dp),
            textAlign = TextAlign.Center
        )
        //Send analytic when view
        LaunchedEffect(Unit) {
            // Logs the "WMIntro" screen view each time the welcome page enters the composition.
            // Pager pages log under "WMIntro2_" names from ContentIntro.
            if (isAnalyticsInitialized()) {
                getFirebaseAnalytics().logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW, screenParams(
                        FirebaseAnalytics.Param.SCREEN_NAME to "WMIntro",
                        FirebaseAnalytics.Param.SCREEN_CLASS to null
                    )
                )
            }
        }
    }
}

/**
 * First pager page; its layout is the same as Step2 to Step4.
 */
@Composable
fun WeighManagementIntro.Step1() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White), contentAlignment = Alignment.TopStart
    ) {
        // The image fills the top 65% of the page and is anchored to the bottom of that area. The
        // text column is a sibling in the same outer Box, so the two overlap, and the text draws
        // over the image if it grows taller than the remaining 35%.
        Box(
            modifier = Modifier.fillMaxHeight(0.65f),
            contentAlignment = Alignment.BottomCenter
        ) {
            AppImage(
                Modifier.fillMaxWidth(),
                resId = R.drawable.bg_wm_intro_1,
                scale = ContentScale.FillWidth
            )
        }
        // Pinned to the bottom of the page, so long text grows upward toward the image rather than
        // down past the dots.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            AppText(
                text = stringResource(R.string.wm_intro_1),
                modifier = Modifier.padding(top = 16.dp),
                style = TextStyles.Text17.bold.copy(
                    fontSize = 32.sp,
                    textAlign = TextAlign.Center
                ),
                fontSize = 40.sp
            )


            AppText(
                text = stringResource(R.string.wm_intro_1_des), style = TextStyles.Text15,

                modifier = Modifier.padding(top = 12.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Same layout as Step1, but the title uses a highlighted span built like the one on the welcome
 * page.
 */
@Composable
fun WeighManagementIntro.Step2() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White), contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.fillMaxHeight(0.65f),
            contentAlignment = Alignment.BottomCenter
        ) {
            AppImage(
                Modifier.fillMaxWidth(),
                resId = R.drawable.bg_wm_intro_2,
                scale = ContentScale.FillWidth
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val simpleContent = buildAnnotatedString {
                withStyle(TextStyles.Text17.bold.blue.copy(fontSize = 32.sp).toSpanStyle()) {
                    append(stringResource(R.string.wm_intro_2_every_step))
                }
            }
            AppText(
                text = AnnotateSpanFormatter.buildSpan(R.string.wm_intro_2, simpleContent),
                modifier = Modifier.padding(top = 16.dp),
                style = TextStyles.Text17.bold.copy(
                    fontSize = 32.sp,
                    textAlign = TextAlign.Center
                ),
                fontSize = 40.sp
            )


            AppText(
                text = stringResource(R.string.wm_intro_2_des), style = TextStyles.Text15,

                modifier = Modifier.padding(top = 12.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Same layout as Step1, with the third image and strings.
 */
@Composable
fun WeighManagementIntro.Step3() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White), contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.fillMaxHeight(0.65f),
            contentAlignment = Alignment.BottomCenter
        ) {
            AppImage(
                Modifier.fillMaxWidth(),
                resId = R.drawable.bg_wm_intro_3,
                scale = ContentScale.FillWidth
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            AppText(
                text = stringResource(R.string.wm_intro_3),
                modifier = Modifier.padding(top = 16.dp),
                style = TextStyles.Text17.bold.copy(
                    fontSize = 32.sp,
                    textAlign = TextAlign.Center
                ),
                fontSize = 40.sp
            )


            AppText(
                text = stringResource(R.string.wm_intro_3_des), style = TextStyles.Text15,

                modifier = Modifier.padding(top = 12.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Last pager page. While it is shown, BottomAction swaps Skip and Continue for the single Explore
 * button.
 */
@Composable
fun WeighManagementIntro.Step4() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White), contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.fillMaxHeight(0.65f),
            contentAlignment = Alignment.BottomCenter
        ) {
            AppImage(
                Modifier.fillMaxWidth(),
                resId = R.drawable.bg_wm_intro_4,
                scale = ContentScale.FillWidth
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            AppText(
                text = stringResource(R.string.wm_intro_4),
                modifier = Modifier.padding(top = 16.dp),
                style = TextStyles.Text17.bold.copy(
                    fontSize = 32.sp,
                    textAlign = TextAlign.Center
                ),
                fontSize = 40.sp
            )


            AppText(
                text = stringResource(R.string.wm_intro_4_des), style = TextStyles.Text15,

                modifier = Modifier.padding(top = 12.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}
