/*
 * Hosts the lifestyle diary screen: after a login check it asks the view model to check the
 * patient, then renders onboarding or the diary list from the view model's state flows. Taps on
 * people go to the view model, which signals back a patient id that opens the health data page. A
 * connected-doctor list observed from the view model decides whether to show that list or request
 * a consultation directly. A ReloadAllData event on the event bus reruns the same fetch.
 */
package com.evrovik.weight_mgmt.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.weight_mgmt.LifestyleDiaryOnBoardingContent
import com.evrovik.weight_mgmt.LifestyleDiaryMainContent
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.event.ReloadAllData
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.registerEventBusEvent
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.logger.appLogger
import kotlinx.coroutines.flow.asSharedFlow
import org.greenrobot.eventbus.Subscribe

class LifestyleDiaryActivity : BaseMVVMActivity<LifestyleDiaryActivityVM, WMVMFactory>() {

    companion object {
        const val WMP_ID = "wmp_id"
        /**
         * Wraps the caller's bundle as a single extra under WMP_ID rather than merging its keys
         * into the intent.
         */
        fun newIntent(context: Context, bundle: Bundle): Intent {
            val intent = Intent(context, LifestyleDiaryActivity::class.java)
            intent.putExtra(WMP_ID, bundle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity with the event bus at ON_CREATE so the ReloadAllData subscriber
        // below can receive events.
        registerEventBusEvent(Lifecycle.Event.ON_CREATE, this)
        // The fetch is passed as the callback to the login check, so no data is requested from
        // here without it.
        deepLinkBehavior.assetRequireLogin(this, {
            fetchData()
        })
    }

    private fun fetchData() {
        intent.extras?.getString(WMP_ID, "")
        viewModel.checkPatient()
    }

    override fun doObserver(): ((LifestyleDiaryActivityVM) -> Unit) = {
        with(it) {
            // Each new connected-doctor list emitted by the view model is routed to handleFlow.
            observeLV(listDrConnected, ::handleFlow)
        }
    }

    fun goConsultWithDr(pool: ConsultPoolConfig?) {
        // A null pool ends here, so no consultation request is made.
        if (pool == null) return
        // Starts from a default RequestConsultData and sets only the reason text and the pool
        // code.
        val data = RequestConsultData().copy(
            reason = getString(R.string.weight_management_consultation),
            poolId = pool.code
        )
        viewModel.wmAction.requestConsult(this, data)
    }

    fun onClickPeople(item: ItemWMPlanRP?) {
        if (item == null) return
        // A missing patient is sent as id 0.
        viewModel.clickPeople(item.patient?.id ?: 0)
    }

    fun handleFlow(list: List<UserWmPlan>?) {
        // A non-empty list opens ListDrConnectedFragment in a generic host activity with the pool
        // and the list; a null or empty list requests a consultation with the pool instead.
        if (!list.isNullOrEmpty()) {
            val bundle = ListDrConnectedFragment.newArgs(pool = viewModel.pool, user = list)
            val intent = OpenActivity2.getIntent(this, ListDrConnectedFragment::class.java, bundle)
            startActivity(intent)
        } else
            goConsultWithDr(viewModel.pool)
    }

    @Composable
    override fun SetupContent() {
        val wmPlans = viewModel.wmPlansSF.collectAsStateWithLifecycle()
        val isShowOnboard = viewModel.isShowOnboardSF.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val openPatientWMSF = viewModel.openPatientWM.asSharedFlow()
        // Starts at 0, which the effect below treats as "nothing to open".
        val goToHistoryWMP = openPatientWMSF.collectAsStateWithLifecycle(initialValue = 0)
        appLogger.debug("isShowOnboard=${isShowOnboard}")
        // Keyed on the id, so the effect reruns only when the emitted value changes; a nonzero id
        // such as 42 opens PAHealthDataFragment as the first page of the child flow.
        LaunchedEffect(key1 = goToHistoryWMP.value, block = {
            if (goToHistoryWMP.value != 0) {
                val bundle = PAHealthDataFragment.newArgs(goToHistoryWMP.value)
                childNav.showFirstPageOfFlow(
                    PAHealthDataFragment::class, bundle
                )
            }

        })
        AppMainContent(
            title = stringResource(id = R.string.lifestyle_diary),
            isShowBackIcon = true,
            onNavIconPressed = { onBackPressedDispatcher.onBackPressed() },
        ) {
            // While the onboarding flag is still null, neither onboarding nor the diary list is
            // shown.
            if (isShowOnboard.value != null) {
                if (isShowOnboard.value == true) {
                    LifestyleDiaryOnBoardingContent(
                        modifier = Modifier.fillMaxSize(),
                        { viewModel.clickGo() }
                    )
                } else {
                    LifestyleDiaryMainContent(
                        peopleInDiary = wmPlans.value,
                        idAt = viewModel.wmData.getPatient()?.id,
                        loading = loadingState.value,
                        onClickPeople = ::onClickPeople
                    )
                }
            }

            // The full-size loading indicator appears only for Status.LOADING and is placed after
            // the content.
            when (loadingState.value) {
                Status.LOADING -> {
                    LoadingNormal(modifier = Modifier.fillMaxSize())
                }

                else -> {}
            }
        }
    }

    /**
     * Runs on each ReloadAllData event and repeats the same fetch as onCreate.
     */
    @Subscribe
    fun reloadData(event: ReloadAllData) {
        fetchData()
    }

    override fun onBackPressed() {
        // Back navigation is delegated to the deep link behavior instead of the default handler.
        deepLinkBehavior.onGoBack(this)
    }

    override fun logScreenFirebase() {
        val screenName = LifestyleDiaryActivity::class.simpleName
        // Nothing is logged until analytics is initialized; the screen name is a fixed label while
        // the class is this activity's simple name.
        if (isAnalyticsInitialized())
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "LifestyleDiary",
                    FirebaseAnalytics.Param.SCREEN_CLASS to screenName
                )
            )
    }

}
