/*
 * Builds the loyalty membership screen in Compose from MembershipVM state, and routes each tap to
 * point history, FAQ content, doctor search or a resolved deep link. onCreate sets the host window
 * to draw under a light status bar before any content is shown. SetupContent collects the view
 * model's item list, banner, expiry and loading flows with lifecycle awareness, so the screen
 * recomposes whenever any of them emits. A "Go" tap logs an analytics event first and then
 * dispatches on the item's link.
 */
package com.galvoro.evrovik.ui.loyalty.membership

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.logEvent
import com.evrovik.deeplink.handleDomainLink
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.getCompatColor
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.buildToIntent
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.home.searchv2.FindBookRootFragment
import com.galvoro.evrovik.ui.loyalty.faq.FaqContentFragment
import com.galvoro.evrovik.ui.loyalty.point_history.PointHistoryFragment
import com.galvoro.evrovik.ui.trustedmodel.TrustedSearchFragment

class MembershipFragment : BaseMVVMFragment<MembershipVM, AppVMPFP2>() {
    /**
     * Chooses which doctor search to open from the patient record. An imported record opens
     * TrustedSearchFragment. A null patient or a non-imported record opens FindBookRootFragment.
     */
    fun findDrs() {
        val iamPatient = viewModel.getPatient()
        startActivity(
            if (iamPatient != null && iamPatient.isImportedRecord())
                buildFragmentIntent(TrustedSearchFragment::class)
            else
                buildFragmentIntent(FindBookRootFragment::class)
        )
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Composable
    override fun SetupContent() {
        val items = viewModel.items.collectAsStateWithLifecycle()
        // Starts as null, so the banner is first composed without data and fills in on the first
        // emission.
        val itemBanner = viewModel.itemBanner.collectAsStateWithLifecycle(initialValue = null)
        val itemExpire = viewModel.itemExpire.collectAsStateWithLifecycle(initialValue = null)
        val loading = viewModel.loadingState.collectAsStateWithLifecycle()
        AppMainContentV2(
            toolbar = {
                AppToolBarTextV2(
                    modifier = Modifier,
                    title = {},
                    navIcon = { DefaultNavIcon { requireActivity().onBackPressed() } },
                    backgroundColor = colorResource(id = R.color.gray_EFF2F5)
                )
            }
        ) {
            // A null list is treated as empty, so the content still renders with no rows.
            val data = items.value ?: emptyList()
            // The banner receives the latest banner and expiry values, and its click opens
            // PointHistoryFragment inside OpenActivity2.
            val cp = BannerLoyaltyCP(itemBanner.value, itemExpire.value) {
                startActivity(
                    OpenActivity2.getIntent(
                        requireContext(),
                        PointHistoryFragment::class.java
                    )
                )
            }
            // MembershipContent is constructed with the handlers and then invoked with () to emit
            // its UI.
            MembershipContent(
                items = data,
                onGoClick = { cp ->
                    if (isAnalyticsInitialized()) {
                        // This runs only when analytics is initialized, and "source" records the
                        // title of the tapped item.
                        getFirebaseAnalytics().logEvent("click_button") {
                            paramNullable("category", "loyalty_program")
                            paramNullable("item_name", "Go!")
                            paramNullable("source", cp.title)
                        }
                    }
                    when {
                        // "clinic-visit" is handled in the app rather than resolved as a domain
                        // link; for example, MockData's Clinic Visit Appointment item goes to
                        // findDrs.
                        cp.link == "clinic-visit" -> findDrs()
                        else -> {
                            // Any other link, such as "/marketplace", is resolved by
                            // handleDomainLink, with a null link passed as an empty string.
                            // Nothing launches if the fragment has no context or no URI is
                            // resolved.
                            context?.let {
                                val uri =
                                    it.handleDomainLink(cp.link ?: "")
                                uri?.let { uri ->
                                    startActivity(
                                        uri.buildToIntent()
                                    )
                                }
                            }
                        }
                    }
                },
                onLinkClick = { cp ->
                    startActivity(
                        OpenActivity2.getIntent(
                            requireContext(),
                            FaqContentFragment::class.java,
                            FaqContentFragment.newArgs(cp.link ?: "")
                        )
                    )
                },
                bannerLoyaltyCP = cp
            )()
            // Drawn after the content, so the full-size loader covers it while the status is
            // LOADING.
            if (loading.value == Status.LOADING) {
                LoadingNormal(Modifier.fillMaxSize())
            }
        }
    }

    override fun logScreenFirebase() {
        // Reports this screen to analytics as "MembershipDetails".
        logOnlyScreenName("MembershipDetails")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = requireActivity().window
        // Lets the keyboard resize the window content rather than overlap it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Lays content out under the status bar, with stable insets.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Matches the status bar to the toolbar's gray_EFF2F5 background.
        window.statusBarColor =
            this.getCompatColor(R.color.gray_EFF2F5)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // Switches to dark status bar icons so they stay readable on the light background.
            isAppearanceLightStatusBars = true
        }
    }
}

/**
 * Renders only the empty scaffold, with no toolbar or content.
 */
@Preview
@Composable
fun PreviewMain() {
    AppMainContentV2(
        toolbar = {},
        content = {}
    )
}
