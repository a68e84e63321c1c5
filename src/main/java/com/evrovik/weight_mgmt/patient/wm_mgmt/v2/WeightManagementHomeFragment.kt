/*
 * Hosts the weight-management home screen, rendering view-model state through Compose and sending
 * each tap either to a new page or to the injected WMActionProvider. Pages opened with
 * showPageForResult report back under the three result keys, whose listeners, registered in
 * onViewCreated, make the view model reload patient data. Consult requests started through
 * wmAction return through launchRequestConsult, and a RESULT_OK triggers the same reload. The
 * consult-doctor flow is split: the click asks the view model to check, and the LiveData observers
 * wired in doObserver then decide whether to list connected doctors or request a consult straight
 * away.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.eventbus.EventBusAiFaceScanSuccess
import com.evrovik.entities.marketplace.WMMedicationApproachConfig
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.patient.ListDrConnectedFragment
import com.evrovik.weight_mgmt.patient.PAHealthDataFragment
import com.evrovik.weight_mgmt.patient.chart.VitalChartFragment
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class WeightManagementHomeFragment :
    BaseMVVMFragment<WeightManagementHomeVM, WMVMFactory>() {
    @Inject
    internal lateinit var wmAction: WMActionProvider


    /**
     * Inside the companion, this refers to the companion object, so PREFIX is the companion's
     * canonical name; the two prefixed keys are therefore distinct from keys that other screens
     * use.
     */
    companion object {
        val PREFIX = this::class.java.canonicalName
        const val RK_ENROLL = "RK_ENROLL"
        val RK_DR_CONNECT_REQUEST_CONSULT = "${PREFIX}_RK_DR_CONNECT_REQUEST_CONSULT"
        val RK_HEALTH_DATA_UPDATE = "${PREFIX}_RK_HEALTH_DATA_UPDATE"

    }


    /**
     * Registered as a property initializer because AndroidX requires activity-result launchers to
     * be registered before the fragment is created. The argument to reloadDataPatient is true for
     * every enroll state except FULLY_ENROLL.
     */
    val launchRequestConsult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.reloadDataPatient(viewModel.enrollState.value != EWMHomeEnrollState.FULLY_ENROLL)
            }

        }

    @Composable
    fun ContentFragment() {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
        // any new value recomposes the content.
        val enrollState by viewModel.enrollState.collectAsStateWithLifecycle()
        val dataAiFaceScanToday by viewModel.dataAiFaceScanToday.collectAsStateWithLifecycle()
        val lastAiFaceScan by viewModel.lastAiFaceScan.collectAsStateWithLifecycle()
        val weightQuote by viewModel.quotesSF.collectAsStateWithLifecycle()
        val patientVital by viewModel.patientVital.collectAsStateWithLifecycle()
        val itemActivities by viewModel.itemActivities.collectAsStateWithLifecycle()
        val talkWithNurse by viewModel.talkWithNurse.collectAsStateWithLifecycle()
        val wmMedicationPool by viewModel.wmMedicationPool.collectAsStateWithLifecycle()
        val unitMeasurement by viewModel.unitMeasurement.collectAsStateWithLifecycle()

        WeightManagementHomeContent(
                state = enrollState,
                quote = weightQuote?.quote,
                patientData = patientVital,
                itemActivities = itemActivities,
                itemMedication = wmMedicationPool,
                unitMeasurement = unitMeasurement,
                dataAiFaceScanToday = dataAiFaceScanToday,
                lastAiFaceScan = lastAiFaceScan,
                talkWithNurse = talkWithNurse,
                onClickMedication = ::onClickMedication,
                onClickActivity = ::onClickActivities,
                onClickBack = { onBackHandled() },
                onClickHelp = ::showHelp,
                onClickGetStarted = ::onClickGetStarted,
                onClickGo = ::onClickGo,
                onClickViewDetailHealthData = ::navigateAllHeathData,
                onClickAIScan = ::onClickAIScan,
                onClickTalkWithNurse = ::onClickTalkWithNurse,
                onClickConsultDoctor = ::onCLickConsultDoctor
        ).Compose()
    }


    @Composable
    override fun SetupContent() {
        val isLoading by viewModel.loadingState.collectAsStateWithLifecycle()

        // The whole content is swapped for a full-screen spinner, so none of the flows collected
        // in ContentFragment are read while loading.
        if (isLoading == Status.LOADING) {
            LoadingNormal(
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            ContentFragment()
        }
    }

    override fun doObserver(): (WeightManagementHomeVM) -> Unit {
        return {
            // handleFlow runs on each listDrConnected value and requestConsult on each wmSubPoolLD
            // value; these are where the checks started by onCLickConsultDoctor and
            // onClickActivities continue.
            observeLV(it.listDrConnected, ::handleFlow)
            observeLV(it.wmSubPoolLD, ::requestConsult)
        }
    }

    private fun goConsultWithWMDr(pool: ConsultPoolConfig?) {
        // With no pool there is nothing to consult against, so the click ends silently.
        if (pool == null) return
        // This builds the request from the pool's code plus a localized reason, whereas
        // requestConsult uses the sub-pool's id and sets no reason.
        RequestConsultData().copy(
            reason = getString(R.string.weight_management_consultation),
            poolId = pool.code
        ).also {
            wmAction.requestConsult(requireContext(), it, launchRequestConsult)
        }
    }

    private fun handleFlow(it: List<UserWmPlan>?) {
        // A list with at least one plan opens ListDrConnectedFragment so the patient can pick a
        // doctor. Both null and an empty list go straight to a consult on weightPool.
        if (!it.isNullOrEmpty()) {
            showPageForResult(
                RK_DR_CONNECT_REQUEST_CONSULT,
                ListDrConnectedFragment::class,
                ListDrConnectedFragment.newArgs(viewModel.weightPool, it)
            )
        } else {
            goConsultWithWMDr(viewModel.weightPool)
        }
    }


    private fun requestConsult(subPool: ConsultPoolConfig?) {
        // A null sub-pool returns without launching anything.
        subPool ?: return
        RequestConsultData().copy(
            poolId = subPool.id
        ).also {
            wmAction.requestConsult(requireContext(), it, launchRequestConsult)
        }
    }

    fun goManaChat() {
        wmAction.goManaChatThread(requireContext(), viewModel.weightPool?.manachatGroupId)
    }

    fun goManaSocial() {
        wmAction.openForumOneSession(
            requireContext(),
            this,
            true,
            viewModel.weightPool?.socialTopicId.orEmpty()
        )
    }

    fun goMarketPlace() {
        wmAction.goWeightCategoryProducts(
            requireContext(),
            viewModel.weightPool?.shopCategoryID
        )
    }

    override fun logScreenFirebase() {
        // Logging is skipped until analytics is initialized, so the screen view may go unrecorded
        // on early calls.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "WMHome")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
            })
        }
    }

    /**
     * The page opened depends on the runtime type. A VitalType opens its chart, an EShowType opens
     * the AI-scan list, and anything else, including null, opens the general health-data page. All
     * three share RK_HEALTH_DATA_UPDATE, so returning from any of them triggers the same reload.
     */
    fun navigateAllHeathData(type: Any? = null) {
        if (type is VitalType) {
            showPageForResult(
                RK_HEALTH_DATA_UPDATE,
                VitalChartFragment::class,
                VitalChartFragment.newArgs(type, viewModel.patientVital.value)
            )
        } else if (type is EShowType) {
            showPageForResult(
                RK_HEALTH_DATA_UPDATE,
                PAAIScanAllDataFragment::class,
                PAAIScanAllDataFragment.newArgs(
                    viewModel.patient?.id ?: 0, type
                )
            )
        } else {
            showPageForResult(
                RK_HEALTH_DATA_UPDATE,
                PAHealthDataFragment::class,
                PAHealthDataFragment.newArgs(
                    viewModel.patient?.id,
                    viewModel.patientVital.value,
                    viewModel.lastAiFaceScan.value
                )
            )

        }


    }


    /**
     * This is delivered only while the registration made in onCreate is active. Passing false
     * reloads just the face-scan data.
     */
    @Subscribe
    fun onAIScanSuccess(event: EventBusAiFaceScanSuccess) {
        viewModel.reloadDataAIFaceScan(false)
    }

    override fun onBackHandled(): Boolean {
        // Returning true marks the back press as consumed, because navigation is handed to
        // sendToNav rather than to the default back behaviour.
        sendToNav {
            it.goBack()
        }
        return true
    }

    fun onCLickConsultDoctor() {
        // Taps are ignored while the doctor check is still loading, so repeated taps cannot start
        // overlapping checks.
        if (viewModel.checkDrLoading.value == Status.LOADING) return
        viewModel.checkDataPatient()

    }

    fun onClickAIScan() {
        wmAction.openAiFaceScan(requireContext())
    }

    /**
     * This accepts Any? because it serves both the activity list and enrollment results. A
     * ConsultPoolConfig starts a pool check, guarded by the same loading status as
     * onCLickConsultDoctor. Any other value that matches no EWMHomeActivity entry listed here does
     * nothing.
     */
    fun onClickActivities(any: Any?) {
        if (any is ConsultPoolConfig) {
            if (viewModel.checkDrLoading.value == Status.LOADING) return
            viewModel.checkPool(any)
        } else if (any == EWMHomeActivity.LIFESTYLE_DIARY) {
            navigateAllHeathData(null)
        } else if (any == EWMHomeActivity.MARKET_PLACE) {
            goMarketPlace()
        } else if (any == EWMHomeActivity.MANASOCIAL) {
            goManaSocial()
        } else if (any == EWMHomeActivity.MANACHAT) {
            goManaChat()
        }

    }

    fun onClickGetStarted() {
        showPageForResult(RK_ENROLL, EnrollWMFragment::class)
    }


    fun onClickGo() {
        // Unlike onClickGetStarted, this passes the current patient vitals into enrollment.
        showPageForResult(
            RK_ENROLL,
            EnrollWMFragment::class,
            EnrollWMFragment.newArgs(viewModel.patientVital.value)
        )
    }

    fun onClickMedication(item: WMMedicationApproachConfig) {
        // A medication with no id is ignored.
        val productId = item.id ?: return
        wmAction.openProductDetail(requireContext(), productId)
    }


    fun onClickTalkWithNurse() {
        wmAction.openConversation(requireContext(), viewModel.talkWithNurse.value)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is what makes onAIScanSuccess receive EventBus events.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)

    }

    fun onEnrollResult(bundle: Bundle) {
        // The reload always runs first. If the enrollment page returned a choice, it is then
        // handled exactly as a tap in the activity list, e.g. MARKET_PLACE opens the shop
        // category.
        viewModel.reloadDataPatient(true)
        EnrollWMFragment.getResult(bundle)?.let {
            onClickActivities(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each key here must equal the one given to showPageForResult, or the returning page's
        // result reaches no listener.
        registerFragmentResultListener(RK_ENROLL) { _, bundle ->
            onEnrollResult(bundle)
        }
        registerFragmentResultListener(RK_DR_CONNECT_REQUEST_CONSULT) { _, _ ->
            viewModel.reloadDataPatient(viewModel.enrollState.value != EWMHomeEnrollState.FULLY_ENROLL)
        }
        registerFragmentResultListener(RK_HEALTH_DATA_UPDATE) { _, _ ->
            viewModel.reloadDataPatient()
        }

    }

    fun showHelp() {
        showPage(IntroWMFragment::class, args = IntroWMFragment.newArgs(true))
    }


}
