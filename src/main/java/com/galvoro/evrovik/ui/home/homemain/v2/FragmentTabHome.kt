/*
 * Hosts the home tab as a Compose screen over a view model that exposes a reloading status, config
 * and membership loaders, and banner handling. Pull-to-refresh and bus events trigger view-model
 * reloads. Clicks on notifications, loyalty points, doctor search, deeplinks and banners open
 * other screens through intents. The fragment registers with the event bus in onCreate, so
 * notification events and DoRefreshTabHome events reach it. LiveData observers turn error-pool
 * messages into a dialog and feed config changes back into the view model.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.evrovik.deeplink.extensions.asDeepAction
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.safeTopPaddingDp
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.logScreenView
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.deeplink.buildAppDeeplinkUri
import com.galvoro.evrovik.deeplink.buildToIntent
import com.galvoro.evrovik.eventbus.NewNotificationEvent
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.alert.NotificationFragment
import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchV2RootCPFragment
import com.galvoro.evrovik.ui.home.homemain.DialogErrorPool
import com.galvoro.evrovik.ui.trustedmodel.TrustedSearchFragment
import org.greenrobot.eventbus.Subscribe
import androidx.compose.ui.tooling.preview.Preview

class FragmentTabHome : BaseMVVMFragment<FragmentTabHomeVM, AppVMPFP2>() {

    /**
     * A null status counts as not loading, because only an exact LOADING match enables the
     * spinner.
     */
    private fun reloadingStatus(state: State<Status?>) = state.value

    @Composable
    override fun SetupContent() {
        // Both the refresh state and the indicator below read this one collected status, so the
        // spinner follows the view model's reload rather than the gesture.
        val statusReloading = viewModel.reloadingSF.collectAsState()
        val pullToRefreshState =
            rememberPullRefreshState(reloadingStatus(statusReloading) == Status.LOADING,
                remember(this) {
                    {
                        // A pull refetches config with true and also reloads the membership
                        // profile, unlike the bus-driven refresh, which only refetches config.
                        viewModel.fetchDataConfig(true)
                        viewModel.loadMembershipProfile()
                    }
                })
        Box(modifier = Modifier.fillMaxSize()) {
            HomeMainLayoutContent(
                viewModel = viewModel,
                modifier = Modifier
                    .pullRefresh(pullToRefreshState)
                    .fillMaxSize(),
                onClickNoti = remember(this) { ::goNotificationScreen },
                onClickLoyaltyPoint = remember(this) { ::clickLoyaltyPoint },
                onClickFindDoctor = remember(this) { ::findDrs },
                onClickDeepLink = remember(this) { ::onClickDeepLink },
                onClickBanner = remember(this) { ::onClickBanner }
            )
            // Declared after the content in the Box, so it draws on top, pushed below the safe top
            // inset.
            PullRefreshIndicator(
                refreshing = reloadingStatus(statusReloading) == Status.LOADING,
                state = pullToRefreshState,
                modifier = Modifier
                    .padding(top = safeTopPaddingDp().dp)
                    .align(Alignment.TopCenter)
            )
        }

    }

    fun clickLoyaltyPoint() {
        val uri = buildAppDeeplinkUri("/membership")
        startActivity(uri.buildToIntent())
    }

    /**
     * Error-pool messages open a dialog, and each Firebase config change is passed back into the
     * view model.
     */
    override fun doObserver(): (FragmentTabHomeVM) -> Unit = {
        observeLV(it.errorPoolAvailable, ::showErrorPool)
        observeLV(it.firebaseConfigChangeLD) { config ->
            viewModel.updateFirebaseConfig(config!!)
        }
    }

    fun findDrs() {
        // A null patient falls to the else branch, so only patients whose record is imported get
        // the trusted search screen.
        val intent = if (viewModel.userPrefs.iamPatient?.isImportedRecord() == true) {
            OpenActivity2.getIntent(requireContext(), TrustedSearchFragment::class.java, null)
        } else {
            OpenActivity2.getIntent(requireContext(), GlobalSearchV2RootCPFragment::class.java, null)
        }
        startActivity(intent)
    }

    fun goNotificationScreen() {
        val intent =
            OpenActivity2.getIntent(context, NotificationFragment::class.java)
        startActivity(intent)
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) logScreenView(
            screenName = "Home", screenClazz = null
        )
    }

    @Subscribe
    fun notificationEvent(event: NewNotificationEvent) {
        event.alertNoti.deeplink?.let {
            // A notification refreshes membership only when its deeplink text contains
            // "membership"; a notification without a deeplink is ignored.
            if (it.contains("membership")) {
                viewModel.loadMembershipProfile()
            }
        }
    }

    fun onClickBanner(item: ItemTabHomeData) {
        // Does nothing when the item has no raw data or no banner; otherwise the banner behaviour
        // handles the click.
        item.rawData?.banner?.let(viewModel.bannerBehavior::onClickBanner)
    }

    fun onClickDeepLink(uri: Uri?) {
        // A null uri is ignored; otherwise the intent passes through asDeepAction before it
        // starts.
        uri?.let {
            val intent = it.buildToIntent()
            intent.asDeepAction()
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate means events posted before the view exists still reach this
        // fragment.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Banner behaviour is set up with this fragment before the base class builds the view.
        viewModel.bannerBehavior.setUp(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Subscribe
    fun onMarketChanged(event: DoRefreshTabHome) {
        appLogger.debug("DoRefreshTabHome")
        viewModel.fetchDataConfig(true)
    }

    fun showErrorPool(errorPool: String?) {
        // Null or empty messages show no dialog; any other text is passed to DialogErrorPool as
        // its argument.
        if (!errorPool.isNullOrEmpty()) {
            showDialog(
                DialogErrorPool::class,
                DialogErrorPool.newArgs(errorPool)
            )
        }
    }
}

@Composable
@Preview
fun PreviewHomeMainLayoutContent() {
}
