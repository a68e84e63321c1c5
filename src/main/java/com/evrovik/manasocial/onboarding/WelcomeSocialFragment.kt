/*
 * Shows the social onboarding welcome screen, or a loading view while the view model checks the
 * profile, and routes the user onward based on view model events. The fragment reads a nested
 * bundle and a check-profile flag from its arguments and writes both back in onSaveInstanceState
 * under the same keys, so they survive recreation. In onCreate it starts collecting events before
 * calling initScreen. A tap on the welcome view either opens onboarding directly or asks the view
 * model to register, and the success event then opens onboarding with hasSocialAccount set to
 * true.
 */
package com.evrovik.manasocial.onboarding

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.logEvent
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.main.MainEvent
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.LogGAScreenName
import com.galvoro.compose.SetupCommonLoading
import com.galvoro.compose.common.LoadingInView
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.safeTopPaddingDp
import com.galvoro.core.mvvm.v2.getIntentExtra
import com.galvoro.core.mvvm.v2.getSpecialBundle
import com.galvoro.core.mvvm.v2.putSpecialBundle
import com.galvoro.core.util.extensions.collectLatestIn
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

class WelcomeSocialFragment : BaseMVVMFragment<WelcomeSocialVM, SocialVMPF>() {

    /**
     * Nested bundle from the arguments. It is forwarded to AccOnboardingFragment and is the source
     * of the intent started by handleNextIntent. It stays null until extractData runs.
     */
    private var bundleExtra: Bundle? = null

    @Composable
    override fun SetupContent() {

        val checkingProfile = viewModel.checkingProfile.collectAsStateWithLifecycle().value

        if (checkingProfile.isLoading()) {
            // loading indicator on a white background while the profile is checked
            LoadingInView(Modifier.fillMaxSize().background(Colors.White), Color.Transparent)
        } else {
            // The screen's own hasSocialAccount parameter keeps its default of false here, so only
            // isPatientFlow decides whether this callback fires or registration starts.
            WelcomeSocialScreen(viewModel) {
                showOnbFlow(false)
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        bundleExtra = bundle.getSpecialBundle()
        // A missing key reads as false, so the profile check is skipped unless the caller
        // requested it.
        viewModel.shouldCheckProfile = bundle.getBoolean(KEY_CHECK_PROFILE)
    }

    /**
     * The page is not added to the back stack, so back navigation from onboarding does not return
     * to this welcome page.
     */
    private fun showOnbFlow(hasSocialAccount: Boolean) {
        sendToNav {
            it.showPage(
                AccOnboardingFragment::class,
                AccOnboardingFragment.newArgs(hasSocialAccount, bundleExtra),
                isAddBackStack = false
            )
        }
    }

    /**
     * Only these two events act; every other MainEvent is ignored here.
     */
    private fun handleEvent(it: MainEvent) {
        when (it) {
            MainEvent.HasProfileSocial -> {
                handleNextIntent()
            }

            MainEvent.RegisterDrAccSuccess -> {
                showOnbFlow(true)
            }

            else -> {
            }
        }
    }

    /**
     * The activity finishes even when there is no intent extra, so a missing extra just closes the
     * screen.
     */
    private fun handleNextIntent(){
        bundleExtra?.getIntentExtra()?.let {
            startActivity(it)
        }
        requireActivity().finish()
    }

    /**
     * The screen name is logged from the composable through LogGAScreenName instead of by the base
     * fragment.
     */
    override fun logScreenFirebase() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Event collection is set up before initScreen is called, and events are handled while the
        // lifecycle is at least CREATED.
        viewModel.event.collectLatestIn(this, Lifecycle.State.CREATED) { event ->
            handleEvent(event)
        }
        viewModel.initScreen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSpecialBundle(bundleExtra)
        outState.putBoolean(KEY_CHECK_PROFILE, viewModel.shouldCheckProfile)
    }

    companion object {

        private const val KEY_CHECK_PROFILE = "KEY_CHECK_PROFILE"

        fun newArgs(bundle: Bundle, shouldCheckProfile: Boolean = false): Bundle {
            return Bundle().apply {
                putSpecialBundle(bundle)
                putBoolean(KEY_CHECK_PROFILE, shouldCheckProfile)
            }
        }
    }
}

@Composable
fun WelcomeSocialScreen(
    viewModel: WelcomeSocialVM,
    modifier: Modifier = Modifier,
    hasSocialAccount: Boolean = false,
    function: () -> Unit = { }
) {
    val socialEntryDataProvider = viewModel.dataProvider

    Box(
        modifier = modifier.fillMaxSize()
            .background(Colors.White),
        contentAlignment = Alignment.TopStart,
    ) {
        val welcomeDescription = stringResource(R.string.welcome_manasocial_des)

        WelcomeView(Modifier.padding(top = safeTopPaddingDp().dp), welcomeDescription){
            // For example, a non-patient user with hasSocialAccount false triggers registerDrAcc.
            // Its RegisterDrAccSuccess event then calls showOnbFlow(true).
            if (socialEntryDataProvider.isPatientFlow() || hasSocialAccount)
                function.invoke()
            else viewModel.registerDrAcc()
        }

        SetupCommonLoading(viewModel)

        LogGAScreenName("SocialOnboardWelcome")
        // The Unit key runs this effect once when the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            if (isAnalyticsInitialized()) {
                getFirebaseAnalytics().logEvent("social_onboard_begin") { }
            }
        }
    }
}
