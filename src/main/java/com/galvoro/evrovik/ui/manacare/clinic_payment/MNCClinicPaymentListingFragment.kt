/*
 * Shows a screen that lists clinic payment requests, built with Compose from state flows exposed
 * by ClinicPaymentListingVM. SetupContent reads loading, refresh, list and load-more state and
 * picks one of three bodies: nothing while the list is null, an empty-state placeholder, or
 * ClinicPaymentListingContent. Pull-to-refresh, item clicks and load-more are passed straight to
 * view model methods. doObserver turns clickItemPaymentSF emissions into navigation to a details
 * screen. An event bus subscription registered in onCreate marks a confirmed payment as PAID in
 * the view model, so the list shows it without a reload.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.evrovik.entities.manacare.MNCClinicPaymentStatus
import com.evrovik.entities.manacare.MNCServiceType
import com.galvoro.chat.v2.event.EventConfirmedClinicPayment
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal17
import com.galvoro.compose.common.DefaultEndIcon
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.intro_service.IntroServiceBottomSheetDialog
import com.galvoro.evrovik.ui.manacare.payment_details.MNCClinicPaymentDetailsFragment
import org.greenrobot.eventbus.Subscribe

class MNCClinicPaymentListingFragment : BaseMVVMFragment<ClinicPaymentListingVM, AppVMPFP2>() {

    @Composable
    override fun SetupContent() {

        val loadingState by viewModel.loadingState.collectAsStateWithLifecycle()
        val refreshState by viewModel.refreshLoading.collectAsStateWithLifecycle()
        val list by viewModel.listSF.collectAsStateWithLifecycle()
        // Unlike the three flows above, this one is collected with collectAsState, which does not
        // follow the fragment lifecycle.
        val loadMoreState by viewModel.loadMoreSF.collectAsState()

        AppMainContentV2(
            toolbar = {
                AppToolBarTextV2(
                    title = { AppTextNormal17(text = stringResource(R.string.payment_requests)) },
                    navIcon = {
                        DefaultNavIcon(
                            onClick = remember(this@MNCClinicPaymentListingFragment) {
                                { requireActivity().onBackPressed() }
                            }
                        )
                    },
                    actions = {
                        DefaultEndIcon(
                            icon = R.drawable.ic_help_outline,
                            onClick = remember(this@MNCClinicPaymentListingFragment) {
                                {
                                    // The help icon opens the service intro bottom sheet, opened
                                    // with the CLINIC_PAYMENT service type.
                                    showDialog(
                                        IntroServiceBottomSheetDialog::class,
                                        IntroServiceBottomSheetDialog.args(MNCServiceType.CLINIC_PAYMENT)
                                    )
                                }
                            }
                        )
                    }
                )
            },
            backgroundContent = colorResource(id = R.color.gray_EFF2F5)
        ) {
            // The pull indicator follows only refreshState, so it spins while a refresh started
            // from onRefresh is LOADING and not during the full-screen loading shown by
            // loadingState.
            val swipeRefreshState = rememberSwipeRefreshState(refreshState == Status.LOADING)
            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = remember(this@MNCClinicPaymentListingFragment) {
                    { viewModel.getList(isRefresh = true) }
                },
                indicator = { state, trigger -> SwipeRefreshIndicator(state, trigger) }
            ) {
                // While list is null, nothing is drawn inside the refresh area, and only the
                // loading overlay below can appear.
                if (list != null) {
                    if (list!!.isEmpty()) {
                        // The empty placeholder is made vertically scrollable so SwipeRefresh
                        // still receives the nested-scroll pull gesture, letting the user refresh
                        // an empty list.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            AppImage(
                                resId = R.drawable.ic_no_payment_request
                            )
                            Spacer(Modifier.height(40.dp))
                            AppTextNormal17(text = stringResource(R.string.no_payment_requests_yet))
                        }
                    } else {
                        // Passing list!! is safe here only because of the null check above; the
                        // delegated composable handles paging through loadMoreState and loadMore.
                        ClinicPaymentListingContent(
                            list = list!!,
                            loadMoreState = loadMoreState,
                            onClickItem = remember(this@MNCClinicPaymentListingFragment) {
                                { item: ItemClinicPaymentVM -> viewModel.clickItem(item) }
                            },
                            loadMore = remember(this@MNCClinicPaymentListingFragment) {
                                { viewModel.loadMore() }
                            }
                        )
                    }
                }
            }

            // Emitted after SwipeRefresh, this loader fills the content area whenever loadingState
            // is LOADING, independent of the pull indicator.
            if (loadingState == Status.LOADING) {
                LoadingNormal(modifier = Modifier.fillMaxSize())
            }
        }
    }

    /**
     * Runs with the view model as receiver, so clickItemPaymentSF refers to its flow; each emitted
     * item opens MNCClinicPaymentDetailsFragment in a new activity, with only the item id in its
     * arguments.
     */
    override fun doObserver(): (ClinicPaymentListingVM.() -> Unit) = {

        observeLV(clickItemPaymentSF) {
            val bundle = MNCClinicPaymentDetailsFragment.newArgs(id = it.id)
            startActivity(
                OpenActivity2.getIntent(
                    context = context,
                    fragmentClass = MNCClinicPaymentDetailsFragment::class.java,
                    args = bundle
                )
            )
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNCClinicPaymentListing")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is tied to the ON_CREATE lifecycle event, so onEvent can receive
        // EventConfirmedClinicPayment after the fragment is created.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    /**
     * With greenrobot EventBus's default thread mode, this runs on the thread that posted the
     * event; it updates the matching item to PAID in place rather than refetching the list.
     */
    @Subscribe
    fun onEvent(event: EventConfirmedClinicPayment) {
        viewModel.updateItemStatus(event.clinicPaymentId, MNCClinicPaymentStatus.PAID)
    }
}
