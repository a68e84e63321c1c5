/*
 * Lays out the two onboarding screens and the navigation between them. ContentPlaceHolder gives a
 * screen its shape: caller content scrolls in the space above a fixed divider and blue button that
 * calls onClick. NavContentOnBoarding starts on the "on_boarding" route, whose content callback
 * navigates to "join_company". That screen clears the view model's code before showing
 * JoinCompanyContent, and its button runs onClickJoin. Each route logs a screen_view event only
 * when analytics is initialized.
 */
package com.galvoro.evrovik.ui.manacare.onboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.google.firebase.analytics.logEvent

import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.common.customTag

import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

import kotlinx.coroutines.flow.update

@Composable
fun ContentPlaceHolder(
    modifier: Modifier,
    uiContent: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit,
    buttonText: String,
    enabled: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this layout all the height the button column leaves, so the button
        // stays at the bottom however long the content is.
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) {
            val (contentRef, secondRef) = createRefs()

            // Linking all four sides with fillToConstraints sizes this column to the layout's
            // bounds less the 16 dp side margins, which gives verticalScroll a bounded height to
            // scroll within.
            Column(
                modifier = Modifier.constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }.verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                uiContent()
            }
        }
        // wrapContentHeight keeps this area at its natural height: the divider plus the button's
        // 44 dp and 16 dp of padding above and below, 76 dp in all.
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FormDivider()
            AppButtonBlue(
                modifier = Modifier
                    .customTag("btn_join_company")
                    .padding(all = 16.dp)
                    .fillMaxWidth()
                    .height(height = 44.dp),
                text = buttonText,
                enabled = enabled,
                onClick = onClick
            )
        }
    }
}

@Composable
fun NavContentOnBoarding(
    navController: NavHostController,
    modifier: Modifier,
    viewModel: OnBoardingManaCareVM,
    onClickJoin: () -> Unit
) {
    NavHost(
        modifier = modifier,
        navController = navController,
        startDestination = "on_boarding"
    ) {
        composable(route = "on_boarding") {
            SimplifyEmployeeBenefitContent(
                modifier = Modifier.fillMaxSize()
            ) {
                // navigate pushes join_company onto the back stack, so the back action returns to
                // the intro screen.
                navController.navigate(route = "join_company")
            }
            // The !! below relies on simpleName being non-null, which holds for a named class such
            // as this fragment.
            val classname = OnBoardingManaCareFragment::class.simpleName
            // The event is logged from the destination's composable body, so it runs on every
            // composition of this destination, not only on first entry.
            if (isAnalyticsInitialized) {
                firebaseAnalytics.logEvent("screen_view") {
                    param("screen_name", "MNCIntro")
                    param("screen_class", classname!!)
                }
            }
        }
        composable(route = "join_company") {
            // Start the join screen with an empty code field
            LaunchedEffect(Unit) {
                // Keyed on Unit, this effect runs once each time the destination enters
                // composition. It replaces whatever text and selection the shared view model still
                // held.
                viewModel.code.update { TextFieldValue() }
            }
            JoinCompanyContent(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel,
                onClick = onClickJoin
            )
            // Both routes report the same fragment class and differ only in screen_name.
            val classname = OnBoardingManaCareFragment::class.simpleName
            if (isAnalyticsInitialized) {
                firebaseAnalytics.logEvent("screen_view") {
                    param("screen_name", "MNCJoinByCode")
                    param("screen_class", classname!!)
                }
            }
        }
    }
}
