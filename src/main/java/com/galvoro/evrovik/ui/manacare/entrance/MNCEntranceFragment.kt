/*
 * Entry screen for the employee benefit feature: it draws a Compose layout chosen by the
 * employee's join state, wraps it in pull-to-refresh, and turns view-model click events into
 * activity launches. Employee info goes from the launch bundle (extractData) into the view model's
 * infoState, which both the composable and the observers read, and onSaveInstanceState writes it
 * back under the same key. onResume runs the full load once, guarded by firstLoad, and refreshes
 * only employee info on later resumes. A scan result comes back through an activity-result
 * launcher and is turned into a deep-link intent.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manacare.JoinState
import com.evrovik.entities.manacare.MNCClinic
import com.evrovik.entities.manapay.WalletTransInfo
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.buildToIntent
import com.galvoro.evrovik.deeplink.smartCastToDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.EmployeePlanFragment
import com.galvoro.evrovik.ui.manacare.MNCMyBenefitFragment
import com.galvoro.evrovik.ui.manacare.checkout.MNCCheckoutFragment
import com.galvoro.evrovik.ui.manacare.claim.MNCClaimActivity
import com.galvoro.evrovik.ui.manacare.clinic_payment.MNCClinicPaymentListingFragment
import com.galvoro.evrovik.ui.manacare.explore.MNCExploreFragment
import com.galvoro.evrovik.ui.manacare.locategp.v2.MNCClinicsFragment
import com.galvoro.evrovik.ui.manacare.payment_details.MNCClinicPaymentDetailsFragment
import com.galvoro.evrovik.ui.manacare.scan.ScanCodeFragment
import com.galvoro.evrovik.ui.manacare.transaction.MNCTransHistoryFragment
import com.galvoro.evrovik.ui.manacare.transation_details.MNCTransDetailFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.CustomToolBar
import com.galvoro.compose.common.values.actionBarHeight
import com.galvoro.evrovik.ui.manacare.entrance.active.ActiveScreenCP

class MNCEntranceFragment : BaseMVVMFragment<MNCEntranceVM, AppVMPFP2>() {

    override fun logScreenFirebase() {
        logOnlyScreenName("MNCHome")
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; a non-OK result or missing extras stops here and
     * resultScanCode is never called.
     */
    val launchScanCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            it.data?.extras?.let(::resultScanCode)
        }

    /**
     * The result passes two checks: the activity result code at the launcher and an action code
     * stored inside the bundle itself, and both must be RESULT_OK. A null or blank scanned string
     * is dropped; otherwise the string is cast to a deep link and started directly as an activity.
     */
    fun resultScanCode(bundle: Bundle) {
        if (bundle.getActionCode() != Activity.RESULT_OK) return
        val data: String? = ScanCodeFragment.getResultCodeScan(bundle)
        if (data.isNullOrBlank()) return
        val deeplink = data.smartCastToDeepLink()
        startActivity(deeplink.buildToIntent())
    }

    fun openClinicsFragment() {
        // Passes whatever infoState holds right now, which is null if nothing has been loaded or
        // restored yet.
        val bundle = MNCClinicsFragment.newArgs(viewModel.infoState.value)
        val intent =
            OpenActivity2.getIntent(requireContext(), MNCClinicsFragment::class.java, bundle)
        startActivity(intent)
    }

    fun openTransHistoryFragment(employeeInfo: EmployeeInfo?) {
        val bundle = MNCTransHistoryFragment.newArgs(employeeInfo)
        val intent = OpenActivity2.getIntent(
            context,
            MNCTransHistoryFragment::class.java,
            bundle
        )
        startActivity(intent)
    }

    fun openBenefitScheme(employeeInfo: EmployeeInfo) {
        val bundle = MNCMyBenefitFragment.newArgs(employeeInfo)
        val intent = OpenActivity2.getIntent(requireContext(), MNCMyBenefitFragment::class.java, bundle)
        startActivity(intent)
    }

    fun openDetailCompany(employeeInfo: EmployeeInfo?) {
        // The patient comes from the view model, not from employeeInfo, so the plan screen gets
        // values from two separate sources.
        val bundle = EmployeePlanFragment.newArgs(
            info = employeeInfo,
            patient = viewModel.patient
        )
        val intent = OpenActivity2.getIntent(requireContext(), EmployeePlanFragment::class.java, bundle)
        startActivity(intent)
    }

    fun openTransDetail(transHistory: WalletTransInfo?) {
        // Only the transaction id is forwarded; a null transaction gives a null id to the detail
        // screen.
        val bundle = MNCTransDetailFragment.newArgs(
            transInfoID = transHistory?.id
        )
        val intent = OpenActivity2.getIntent(
            requireContext(),
            MNCTransDetailFragment::class.java,
            bundle
        )
        startActivity(intent)
    }

    fun openPaymentFragment() {
        val intent =
            OpenActivity2.getIntent(context, MNCClinicPaymentListingFragment::class.java)
        startActivity(intent)
    }

    /**
     * The pair's first item is the check-in value and the second the clinic; either may be null.
     */
    fun goCheckOut(infoPair: Pair<String?, MNCClinic?>) {
        val bundle = MNCCheckoutFragment.newArgs(
            checkInValue = infoPair.first,
            mncClinic = infoPair.second
        )
        val intent = OpenActivity2.getIntent(context, MNCCheckoutFragment::class.java, bundle)
        startActivity(intent)
    }

    fun goPaymentRequest(clinicPaymentId: String?) {
        val bundle = MNCClinicPaymentDetailsFragment.newArgs(clinicPaymentId)
        val intent = OpenActivity2.getIntent(
            context,
            MNCClinicPaymentDetailsFragment::class.java,
            bundle
        )
        startActivity(intent)
    }

    /**
     * Null or blank messages return early, so no dialog is shown for them.
     */
    private fun showAlert(message: String?) {
        if (message.isNullOrBlank()) return
        requireActivity().let {
            DialogAction.Builder(it)
                .message(message)
                .positive(getString(R.string.close), false)
                .build().show()
        }
    }

    /**
     * A null flag and false both return early; only true opens the scanner, whose result comes
     * back through launchScanCode.
     */
    fun showScanScreen(wrapData: Boolean?) {
        val shouldOpen = wrapData ?: return
        if (!shouldOpen) return
        // The scanner accepts only codes that contain one of these two paths.
        val bundleArgs = ScanCodeFragment.newArgs(
            "manacare/checkin",
            "manacare/clinics"
        )
        val intent =
            OpenActivity2.getIntent(context, ScanCodeFragment::class.java, bundleArgs)
        launchScanCode.launch(intent)
    }

    fun goToClaim() {
        val intent = Intent(activity, MNCClaimActivity::class.java)
        startActivity(intent)
    }

    /**
     * Only an explicit true opens the explore screen; null and false are ignored.
     */
    fun showMNCExplore(show: Boolean?) {
        if (show != true) return
        val intent = OpenActivity2.getIntent(requireContext(), MNCExploreFragment::class.java)
        startActivity(intent)
    }

    @Composable
    override fun SetupContent() {
        val infoEmployee = viewModel.infoState.collectAsStateWithLifecycle()
        val refreshStatus = viewModel.refreshState.collectAsStateWithLifecycle()
        // The refresh counts as running only while refreshState is LOADING; any other status,
        // including an error, ends it.
        val refreshing = refreshStatus.value == Status.LOADING
        val state = rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = remember(this) { { viewModel.getEmployeeInfo() } }
        )
        Box(
            modifier = Modifier
                .navigationBarsPadding()
                .pullRefresh(state),
            contentAlignment = Alignment.TopStart
        ) {
            MaNaCareMainContent(
                vm = viewModel,
                clickBack = remember(this) { { triggerBack() } },
                info = infoEmployee.value,
                onClickCompany = remember(this, infoEmployee) {
                    { openDetailCompany(infoEmployee.value) }
                },
                openBenefitScheme = remember(this) { this@MNCEntranceFragment::openBenefitScheme },
                onClose = remember(this) {
                    {
                        val intent = OpenActivity2.getIntent(
                            context,
                            MNCExploreFragment::class.java
                        )
                        startActivity(intent)
                    }
                }
            )
            // Uses the same LOADING test as the refreshing flag above, so indicator and gesture
            // state agree.
            PullRefreshIndicator(
                refreshing = refreshStatus.value == Status.LOADING,
                state = state,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = Blue_0984E3
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume runs the full fetch and clears the flag; every later resume, such as
        // returning from any screen launched here, reloads only employee info.
        if (viewModel.firstLoad) {
            viewModel.fetchMainDataMNC()
            viewModel.firstLoad = false
        } else {
            viewModel.getEmployeeInfo()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as newArgs, so saved state has the same shape as the launch arguments.
        outState.putParcelable(EXTRA_EMPLOYEE_INFO, viewModel.infoState.value)
    }

    /**
     * Returns an extension lambda with the view model as receiver, so bare names such as
     * clickScanCodeSLE are view-model members. Each observer maps one event stream to one
     * navigation or dialog method.
     */
    override fun doObserver(): MNCEntranceVM.() -> Unit = {
        observeLV(clickScanCodeSLE, ::showScanScreen)
        observeLV(clickClaimSLE) { goToClaim() }
        observeLV(clickHistorySLE) { openTransHistoryFragment(viewModel.infoState.value) }
        observeLV(clickClinicSLE) { openClinicsFragment() }
        observeLV(clickPaymentSLE) { openPaymentFragment() }
        observeLV(clickItemTransHistorySLE, ::openTransDetail)
        observeLV(infoState.asLiveData(), ::checkShowExploreMNC)
        observeLV(showExploreMaNaCare, ::showMNCExplore)
        observeLV(clickItemCheckout) { goCheckOut(it!!) }
        observeLV(clickItemPaymentRequest, ::goPaymentRequest)
        observeLV(errorMsg, ::showAlert)
    }

    /**
     * findByCode receives the raw joinState string, or null when info is null; any result other
     * than ACTIVE does nothing.
     */
    fun checkShowExploreMNC(employeeInfo: EmployeeInfo?) {
        val joinState = JoinState.findByCode(employeeInfo?.joinState)
        if (joinState == JoinState.ACTIVE) {
            viewModel.checkShowExploreMaNaCare()
        }
    }

    companion object {
        const val EXTRA_EMPLOYEE_INFO = "extra_employee_info"
        /**
         * Builds the launch arguments that extractData reads back under EXTRA_EMPLOYEE_INFO.
         */
        fun newArgs(info: EmployeeInfo): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_EMPLOYEE_INFO, info)
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        // If the bundle lacks the key, getParcelable gives null and updateInfoEmployee receives
        // null.
        viewModel.updateInfoEmployee(bundle.getParcelable(EXTRA_EMPLOYEE_INFO))
    }
}

/**
 * The layout follows the join state. ACTIVE hands off to ActiveScreenCP; PENDING draws a toolbar
 * and the pending view; any other state, including null info, leaves the column empty. vm may be
 * null, as the previews pass.
 */
@Composable
fun MaNaCareMainContent(
    vm: MNCEntranceVM?,
    clickBack: () -> Unit,
    info: EmployeeInfo?,
    onClickCompany: (EmployeeInfo?) -> Unit,
    openBenefitScheme: (info: EmployeeInfo) -> Unit,
    onClose: (() -> Unit)? = {  },
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (JoinState.findByCode(info?.joinState)) {
            //Employee is activated
            JoinState.ACTIVE -> {
                // A null onClose is replaced with an empty lambda because ActiveScreenCP takes a
                // non-null callback.
                ActiveScreenCP(vm, info, onClickCompany, openBenefitScheme, clickBack, onClose ?: {})
            }

            //Employee is pending effective date
            JoinState.PENDING -> {
                Spacer(modifier = Modifier.height(24.dp))
                // The end image loads the company avatar thumbnail with a placeholder icon, and
                // tapping it calls onClickCompany with the info given to this composable.
                CustomToolBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .height(actionBarHeight()),
                    onClickStart = clickBack,
                    title = stringResource(R.string.manacare),
                    url = info?.company?.avatar?.thumbPath,
                    startIconRes = R.drawable.ic_ios_back,
                    endIconRes = R.drawable.ic_avatar_place_holder,
                    endImageModifier = Modifier
                        .padding(end = 16.dp)
                        .size(28.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable {
                            onClickCompany(info)
                        },
                )
                // Company name and effective date are passed by position and are null when info or
                // its company is missing.
                PendingMaNaCare(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .verticalScroll(rememberScrollState()), info?.company?.name, info?.effectiveDate)
            }

            else -> {}
        }
    }
}

@Preview
@Composable
fun PreviewPendingMaNaCareMainContent() {
    // Starts from a default EmployeeInfo and changes only the raw join-state code and effective
    // date; vm is null, so nothing here depends on a view model.
    val info = EmployeeInfo().copy(joinState = "pending",
        effectiveDate = "2023-09-26")
    MaNaCareMainContent(null, {}, info, {}, {})
}

@Preview
@Composable
fun PreviewPendingMaNaCareMainContent_Active() {
    // Same setup with the active code, so ActiveScreenCP receives a null vm.
    val info = EmployeeInfo().copy(joinState = "active",
        effectiveDate = "2023-09-26")
    MaNaCareMainContent(null, {}, info, {}, {})
}
