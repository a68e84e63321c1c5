/*
 * A fragment-hosted Compose screen that shows the onboarding navigation content and reacts to the
 * view model's join request. It collects three view model flows: loading status, join result and
 * error flag. Each flow drives one part of the UI: a loading overlay, a move to the success
 * screen, or an error alert. Pressing join calls viewModel.joinCompany(). When the join result
 * turns non-null, the success screen opens and this activity finishes, and dismissing the alert
 * resets the error flag to false.
 */
package com.galvoro.evrovik.ui.manacare.onboard

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.evrovik.entities.manacare.JoinCompanyRp
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.dialog.ShowErrorAlert
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.JoinCompanySuccessFragment
import kotlinx.coroutines.flow.update

class OnBoardingManaCareFragment : BaseMVVMFragment<OnBoardingManaCareVM, AppVMPFP2>() {
    companion object {
        const val ON_BOARDING = "on_boarding"
        const val JOIN_COMPANY = "join_company"
    }

    @Composable
    override fun SetupContent() {
        // Remembered across recompositions, so NavContentOnBoarding keeps one controller for the
        // life of this composition.
        val navController = rememberNavController()
        val navBackStackEntry by navController.currentBackStackEntryAsState()

        // Each collectAsState turns a view model flow into Compose state, so every new emitted
        // value recomposes this function.
        val loadingState by viewModel.loadingState.collectAsState()
        val joinCompany by viewModel.joinCompany.collectAsState()
        val errorCode by viewModel.errorCode.collectAsState()

        // Keyed on joinCompany, so the effect reruns only when the join result changes, and a null
        // result does nothing.
        LaunchedEffect(joinCompany) {
            if (joinCompany != null) {
                // Only the company name from the join result is passed on as the success screen's
                // arguments.
                val args = JoinCompanySuccessFragment.newArgs((joinCompany as JoinCompanyRp?)?.companyName)
                startActivity(OpenActivity2.getIntent(context, JoinCompanySuccessFragment::class.java, args))
                // Finishing the host activity after starting the success screen drops onboarding
                // from the back stack, so pressing back does not return here.
                activity?.finish()
            }
        }

        AppMainContent(
            modifier = Modifier.fillMaxSize(),
            title = "",
            isShowBackIcon = true,
            backIcon = R.drawable.ic_ios_back,
            shadowElevation = 0.dp,
            backgroundContent = Color.White,
            onNavIconPressed = {
                activity?.onBackPressed()
            },
            content = {
                NavContentOnBoarding(
                    navController = navController,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    viewModel = viewModel,
                    onClickJoin = {
                        viewModel.joinCompany()
                    }
                )

                if (loadingState == Status.LOADING) LoadingNormal(Modifier.fillMaxSize())

            }
        )
        // The alert shows only while errorCode is exactly true, and null or false hides it.
        // Dismissing it sets the flow to false, which recomposes without the alert.
        if (errorCode == true) {
            ShowErrorAlert(
                title = getString(R.string.invalid_code),
                message = getString(R.string.contact_admin_support),
                onDismiss = {
                    viewModel.errorCode.update { false }
                }) {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With adjust-resize, the host window shrinks when the soft keyboard opens, so content
        // stays above the keyboard. It is set on the activity's window, so it affects the whole
        // screen.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}

/**
 * Uses the same frame as SetupContent but has no view model and an empty back action, so it only
 * renders the ActivationSuccess layout.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewOnBoardingManaCareActivity5() {
    AppMainContent(
        modifier = Modifier.fillMaxSize(),
        title = "",
        isShowBackIcon = true,
        backIcon = R.drawable.ic_ios_back,
        shadowElevation = 0.dp,
        backgroundContent = Color.White,
        onNavIconPressed = {},
        content = {
            ActivationSuccess(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 25.dp)
                    .saveOverCutOutDisplay()
            ) {}
        }
    )

}
