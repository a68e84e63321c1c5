/*
 * Draws the social onboarding screen in Compose as extension functions on OnboardingSocial, whose
 * callbacks (onBack, onNext, onFinish, onPageChange) carry user actions out. OnboardingContentView
 * is the entry point: a toolbar, then either Step0's looping animation or ContentIntro's swipeable
 * pager, then BottomAction's buttons. The current step is passed in from outside. Pager swipes are
 * reported through onPageChange, the caller feeds the new step back as currentStep, and the pager
 * then scrolls to match it. The preview wires these callbacks to local state to show that loop.
 */
package com.evrovik.manasocial.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonText
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.semiBold
import kotlinx.coroutines.launch

@Composable
fun OnboardingSocial.BottomAction(
    step: EOnboardingStep,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // STEP_5 counts as the last step. There the primary button reads finish and calls onFinish
        // instead of onNext.
        val isLastStep = step == EOnboardingStep.STEP_5
        AppButtonBlue(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(if (isLastStep) R.string.social_finish else R.string.social_continue),
            onClick = { if (isLastStep) onFinish() else onNext() }
        )
        Spacer(Modifier.height(4.dp))
        AppButtonText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                when (step) {
                    // Only the label changes by step: explore-myself on STEP_0 and STEP_1, skip on
                    // later steps. Either way the button calls onFinish.
                    EOnboardingStep.STEP_0, EOnboardingStep.STEP_1 -> R.string.social_explore_myself
                    else -> R.string.social_skip
                }
            ),
            fontWeight = FontWeight.Normal,
            onClick = { onFinish() }
        )
    }
}

@Composable
fun OnboardingSocial.ContentIntro(
    currentStep: EOnboardingStep,
    modifier: Modifier = Modifier
) {
    // A pager page index is the step's position in lstPagerContent, so pages and steps map to each
    // other only through this list. The value is recomputed on every recomposition from
    // currentStep.
    val initialPage = lstPagerContent.indexOf(currentStep)
    // rememberPagerState uses initialPage only when the state is first created. Later step changes
    // reach the pager through the LaunchedEffect below.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { lstPagerContent.size })
    val scope = rememberCoroutineScope()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each page is keyed by its step item, so a page keeps its identity across recompositions.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            key = { lstPagerContent[it] },
        ) { index ->
            val item = lstPagerContent[index]
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 30.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppText(
                    text = stringResource(item.titleRes),
                    textAlign = TextAlign.Center,
                    style = TextStyles.Text20.semiBold,
                )
                AppText(
                    text = stringResource(item.desRes),
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                    style = TextStyles.Text15,
                )
                // The fixed ratio sets the height from the width, e.g. a 360dp-wide image is about
                // 193dp tall (360 / 1.8688).
                AppImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .aspectRatio(1.8688f),
                    resId = item.imageRes
                )
            }
        }
        
        Row(
            Modifier.wrapContentHeight().fillMaxWidth(), 
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Draws one dot per page, with the dot at currentPage darker. Because currentPage is
            // read here, the row recomposes as the page changes.
            repeat(lstPagerContent.size) { iteration ->
                    val color = if (pagerState.currentPage == iteration) Color.DarkGray else Color.LightGray
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(8.dp)
                    )
            }
        }

        // Notify onPageChange
        LaunchedEffect("onPageChange") {
            // The constant key starts this collector once and does not restart it when currentStep
            // changes. snapshotFlow also emits the starting page, so onPageChange is called once
            // with the initial step.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onPageChange(lstPagerContent[page])
            }
        }

        // Sync with step changes
        LaunchedEffect(currentStep) {
            // When currentStep changes, e.g. after a button calls onNext, the new initialPage
            // differs from the shown page and the pager animates there. After a swipe,
            // onPageChange has already aligned the step with the page, so no second scroll
            // happens.
            if (pagerState.currentPage != initialPage) {
                // The animation runs in the composition's scope rather than the effect's own
                // coroutine. A later restart of this effect therefore does not cancel a running
                // scroll.
                scope.launch {
                    pagerState.animateScrollToPage(initialPage)
                }
            }
        }
    }
}

@Composable
fun OnboardingSocial.OnboardingContentView(
    modifier: Modifier = Modifier,
    currentStep: EOnboardingStep = EOnboardingStep.STEP_0
) {
    Column(
        modifier = modifier.background(Color.White),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // The close action is always shown and calls onFinish. The back icon exists only after
        // STEP_0.
        AppToolBarTextV2(
            navIcon = {
                if (currentStep != EOnboardingStep.STEP_0) {
                    // The test tag lets UI tests find the back button. The clip makes the click
                    // ripple round.
                    AppImage(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .clip(RoundedCornerShape(50))
                            .clickable { onBack() }
                            .customTag("btn_nav_back"),
                        resId = R.drawable.ic_social_back,
                    )
                }
            },
            actions = {
                AppImage(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clip(RoundedCornerShape(50))
                        .clickable { onFinish() }
                        .customTag("btn_close"),
                    resId = R.drawable.ic_social_x_close
                )
            }
        )

        // STEP_0 uses its own layout instead of the pager. The pager is first created when the
        // user leaves STEP_0, starting at the step passed in.
        if (currentStep == EOnboardingStep.STEP_0) {
            Step0()
        } else {
            ContentIntro(currentStep = currentStep)
        }

        // The same bottom buttons appear under both layouts and change only with the step.
        BottomAction(currentStep, modifier = Modifier.fillMaxWidth())
    }
}

@Preview
@Composable
fun PreviewOnboardingContentView() {
    // This remembered state plays the caller's role for the preview. Its callbacks below write it,
    // and its value flows back in as currentStep.
    var currentStep by remember { mutableStateOf(EOnboardingStep.STEP_0) }
    // The object is rebuilt on each recomposition, but its lambdas all write the same remembered
    // currentStep.
    val viewModel = OnboardingSocial(
        onBack = { currentStep = currentStep.preStep() },
        onNext = { currentStep = currentStep.nextStep() },
        onPageChange = { currentStep = it }
    )
    viewModel.OnboardingContentView(currentStep = currentStep)
}

@Composable
fun OnboardingSocial.Step0(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 64.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // STEP_0 supplies the title and description resources here, even though it has no pager
        // page.
        val item = EOnboardingStep.STEP_0
        AppText(text = stringResource(item.titleRes), style = TextStyles.Text20.semiBold)
        AppText(text = stringResource(item.desRes), style = TextStyles.Text15)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .aspectRatio(16f / 9f),
            contentAlignment = Alignment.TopStart
        ) {
            // The composition stays empty while the raw resource loads, so the 16:9 box shows
            // nothing until it is ready.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.social_onboarding)
            )
            // The animation loops for as long as Step0 stays on screen.
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
