/*
 * Shows a patient's health data to a doctor. The fragment copies the patient ID, the
 * show-all-goals flag and the unit system from its arguments into PatientHealthDataFragmentVM,
 * then asks it to check data sharing. SetupContent collects the view model's state flows and
 * passes their current values, plus click callbacks, to DrPeopleDiaryFragmentContent, which wraps
 * PeopleDiaryContent in the app's main scaffold. Each callback either opens another page through
 * the navigation host or starts DaTrackingActivityPatient. When sharing is reported as false, a
 * dialog is shown, and its negative result finishes the hosting activity.
 */
package com.evrovik.weight_mgmt.doctor

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.vital.VitalType
import com.evrovik.fitbit.screen.activity_tracking.doctor_view.DaTrackingActivityPatient
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.dialog.DialogPaNotShareData
import com.evrovik.weight_mgmt.patient.PatientHealthDataFragmentVM
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.EShowType
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.PAAIScanAllDataFragment
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.units_of_measurement.UnitMeasurement
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.vital.LogMealData
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.weight_mgmt.PAHealthDataFragmentContent
import com.evrovik.weight_mgmt.PeopleDiaryContent
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.core.mvvm.Status

class DAPeopleHealthDataFragment : BaseMVVMFragment<PatientHealthDataFragmentVM, WMVMFactory>() {

    /**
     * newArgs, extractData and onSaveInstanceState all use these argument keys. The result key
     * must match in showDialogForResult and registerDialogResultListener, or the dialog's result
     * is not delivered.
     */
    companion object {
        const val EXTRA_PATIENT_ID = "extra_patient_id"
        const val EXTRA_SHOW_ALL_GOAL = "extra_show_all_goal"
        const val EXTRA_UNIT_MEASUREMENT = "extra_unit_measurement"

        const val RK_NOT_SHARE_DATA = "rk_not_share_data"

        /**
         * A null patient ID is stored as 0 because putInt takes a non-null Int, so the receiving
         * fragment reads 0 rather than null.
         */
        fun newArgs(
            patientID: Int?,
            showAllGoal: Boolean = true,
            unitMeasurement: UnitMeasurement
        ) = Bundle().apply {
            putInt(EXTRA_PATIENT_ID, patientID ?: 0)
            putBoolean(EXTRA_SHOW_ALL_GOAL, showAllGoal)
            putSerializable(EXTRA_UNIT_MEASUREMENT, unitMeasurement)
        }
    }

    /**
     * The view model fields are assigned before checkShareData is called, so they are already set
     * when that check runs.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)

        // getInt returns 0 when the key is missing, so a missing ID and a null ID passed to
        // newArgs look the same here.
        viewModel.patientID = bundle.getInt(EXTRA_PATIENT_ID)
        // The fallback of true matches the default of newArgs when the key is absent.
        viewModel.showAllGoal = bundle.getBoolean(EXTRA_SHOW_ALL_GOAL, true)

        // update sets the value on the view model's state flow, and SetupContent collects that
        // flow, so the screen picks up the unit.
        viewModel.unitMeasurement.update {
            // The bundle must carry a UnitMeasurement under this key, which newArgs always puts; a
            // missing value makes the non-null cast throw.
            bundle.getSerializable(EXTRA_UNIT_MEASUREMENT) as UnitMeasurement
        }

        viewModel.checkShareData()
    }

    /**
     * collectAsStateWithLifecycle collects each flow only while the lifecycle is active and
     * recomposes this content when a value changes.
     */
    @Composable
    override fun SetupContent() {
        val isShareData = viewModel.shareData.collectAsStateWithLifecycle()
        // Only a value equal to false opens the dialog, and the request is made from composition
        // whenever this runs with that value.
        if (isShareData.value == false) {
            showDialogForResult(RK_NOT_SHARE_DATA, DialogPaNotShareData::class)
        }

        //Plan
        val planData = viewModel.patientVitalSF.collectAsStateWithLifecycle()
        val planStatus = viewModel.loadingState.collectAsStateWithLifecycle()

        //Activity
        val pairData = viewModel.latestBurnCaloSF.collectAsStateWithLifecycle()

        //LogMeal
        val logMealLoadState = viewModel.logMealLoadSF.collectAsStateWithLifecycle()
        val latestLogMealSF = viewModel.lastLogMealSF.collectAsStateWithLifecycle()

        //AI Scan
        val latestAIScanSF = viewModel.lastAiFaceScan.collectAsStateWithLifecycle()

        //common
        val showAllGoal = viewModel.showAllGoal
        // showAllGoal is read once as a plain property, while unitMeasurement is collected, so
        // only a unit change redraws the screen.
        val unitMeasurement = viewModel.unitMeasurement.collectAsStateWithLifecycle()

        // A null log-meal status is passed on as SUCCESS; vital taps open the chart for the
        // matching VitalType, and blood pressure and stress taps open the AI scan list filtered by
        // EShowType.
        DrPeopleDiaryFragmentContent(
            data = planData.value,
            status = planStatus.value,
            onBackClick = { onBackHandled() },
            onClickWeight = { goVitalChart(VitalType.WEIGHT) },
            onClickHeight = { goVitalChart(VitalType.HEIGHT) },
            onClickBMI = { goVitalChart(VitalType.BMI) },
            onClickWaist = { goVitalChart(VitalType.WAIST) },
            onClickActivityTracking = this::openActivityTracking,
            loadLogMeal = logMealLoadState.value ?: Status.SUCCESS,
            dataAiFaceScan = latestAIScanSF.value,
            lastLogMeal = latestLogMealSF.value,
            onCLickGoMeal = this::goMealLog,
            lastActivity = pairData.value,
            showAllGoal = showAllGoal,
            unitMeasurement = unitMeasurement.value,
            onClickChangeUnit = ::onChangeUnitMeasurement,
            onClickAllGoals = this::goAllGoal,
            onClickBP = { goToAllDataAIScan(EShowType.BLOOD_PRESSURE) },
            onClickStress = { goToAllDataAIScan(EShowType.STRESS) }
        )
    }

    /**
     * Returns without navigating when no plan data is loaded or the plan ID is null or blank. Only
     * the patient ID is passed on, with showTracking set to false.
     */
    private fun goAllGoal() {
        val planId = viewModel.patientVitalSF.value?.wgmtPlan?.id
        if (planId.isNullOrBlank()) return

        val argument = DAWeightMgmtPlanFragment.newArgs(
            forPatientID = viewModel.patientID,
            showTracking = false
        )
        sendToNav {
            it.showPage(
                fragmentClazz = DAWeightMgmtPlanFragment::class,
                args = argument
            )
        }
    }

    private fun goMealLog() {
        val argument = DALogMealFragment.newArgs(viewModel.patientID)
        sendToNav {
            it.showPage(
                fragmentClazz = DALogMealFragment::class,
                args = argument
            )
        }
    }

    /**
     * Unlike the other handlers, this one opens the page with the fragment's own showPage instead
     * of sendToNav. The !! relies on patientID having been set, which extractData does from the
     * arguments.
     */
    private fun goToAllDataAIScan(type: EShowType) {
        val bundle = PAAIScanAllDataFragment.newArgs(viewModel.patientID!!, type, true)
        showPage(PAAIScanAllDataFragment::class, bundle)
    }

    /**
     * The chart receives the unit currently selected on this screen, so a unit changed here
     * carries over to the chart.
     */
    private fun goVitalChart(vt: VitalType) {
        val bundle = DAVitalChartFragment.newArgs(vt, viewModel.patient, viewModel.unitMeasurement.value)
        sendToNav {
            it.showPage(
                fragmentClazz = DAVitalChartFragment::class,
                args = bundle
            )
        }
    }

    /**
     * Returning true reports the back press as handled, and the actual back step is left to the
     * navigation host.
     */
    override fun onBackHandled(): Boolean {
        sendToNav { it.goBack() }
        return true
    }

    /**
     * The change goes through the view model; this screen sees it through the collected
     * unitMeasurement flow.
     */
    private fun onChangeUnitMeasurement(unitMeasurement: UnitMeasurement) {
        viewModel.changeUnitMeasurementView(unitMeasurement)
    }

    /**
     * Saves the patient ID (null as 0) and the show-all-goals flag under the same keys that
     * newArgs uses.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_PATIENT_ID, viewModel.patientID ?: 0)
        outState.putBoolean(EXTRA_SHOW_ALL_GOAL, viewModel.showAllGoal)
    }

    /**
     * Registering here links the result key to resultNotShareData, so a dialog opened from
     * SetupContent reports back to this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerDialogResultListener(RK_NOT_SHARE_DATA) { _, b -> resultNotShareData(b) }
    }

    /**
     * Activity tracking runs as a separate activity, not a page. The extras built by newArgs are
     * copied onto an explicit intent.
     */
    private fun openActivityTracking() {
        val intent = DaTrackingActivityPatient.newArgs(viewModel.patientID)
        val intentActivity = Intent(requireContext(), DaTrackingActivityPatient::class.java)
        intentActivity.putExtras(intent)
        startActivity(intentActivity)
    }

    /**
     * Any other action code does nothing here.
     */
    private fun resultNotShareData(data: Bundle) {
        // -2: the dialog's negative action
        if (data.getActionCode() == -2){
            requireActivity().finish()
        }
    }
}

/**
 * A stateless layout whose inputs all come from the caller. Every parameter has a default except
 * onClickBP and onClickStress, and showActivityTracking stays true because the fragment never
 * passes it.
 */
@Composable
fun DrPeopleDiaryFragmentContent(
    data: VitalPatientData? = null,
    status: Status = Status.SUCCESS,
    onBackClick: () -> Unit = {},
    onClickWeight: () -> Unit = {},
    onClickHeight: () -> Unit = {},
    onClickBMI: () -> Unit = {},
    onClickWaist: () -> Unit = {},
    onClickAllGoals: () -> Unit = {},
    onCLickGoMeal: () -> Unit = {},
    onClickActivityTracking: () -> Unit = {},
    loadLogMeal: Status = Status.SUCCESS,
    dataAiFaceScan: AnuraScanRecord? = null,
    lastLogMeal: LogMealData? = null,
    showActivityTracking: Boolean = true,
    lastActivity: Pair<String, String>? = null,
    showAllGoal: Boolean = true,
    unitMeasurement: UnitMeasurement = UnitMeasurement.METRIC,
    onClickChangeUnit: (UnitMeasurement) -> Unit = {},
    onClickBP: () -> Unit,
    onClickStress: () -> Unit
) {

    // The title is formatted with the patient's first name, and an empty string is used when data
    // or firstName is null.
    DrAppMainContent(
        title = stringResource(
            R.string.__health_data,
            data?.firstName ?: ""
        ),
        onNavIconPressed = onBackClick
    ) {
        // The unit toggle is always shown on this screen, whatever the caller passes.
        PeopleDiaryContent(
            data = data,
            status = status,
            onClickWeight = onClickWeight,
            onClickHeight = onClickHeight,
            onClickBMI = onClickBMI,
            onClickWaist = onClickWaist,
            onClickStress = onClickStress,
            onClickBP = onClickBP,
            onClickAllGoals = onClickAllGoals,
            onClickGoMeal = onCLickGoMeal,
            onClickActivityTracking = onClickActivityTracking,
            statusLogData = loadLogMeal,
            record = dataAiFaceScan,
            lastedLogData = lastLogMeal,
            showActivityTracking = showActivityTracking,
            lastActivity = lastActivity,
            showAllGoals = showAllGoal,
            showMeasurement = true,
            unitMeasurementSelected = unitMeasurement,
            onUnitMeasurementSelected = onClickChangeUnit
        )
    }

}

/**
 * Renders PAHealthDataFragmentContent with its first two positional arguments null, SUCCESS status
 * and empty callbacks.
 */
@Preview
@Composable
fun PreviewPeopleDiaryFragmentContent() {
    val status = Status.SUCCESS
    // remember keeps each empty lambda the same instance across recompositions of the preview.
    val onClickBack = remember {
        {

        }
    }
    val onClickWeight = remember {
        {

        }
    }
    val onClickHeight = remember {
        {

        }
    }
    val onClickBmi = remember {
        {

        }
    }
    val onClickWaist = remember {
        {

        }
    }
    val onClickStress = remember {
        {

        }
    }
    val onClickAllGoals = remember {
        {

        }
    }
    PAHealthDataFragmentContent(
        null,
        null,
        loading = status,
        goBack = onClickBack,
        onClickWeight = onClickWeight,
        onClickHeight = onClickHeight,
        onClickBMI = onClickBmi,
        onClickWaist = onClickWaist,
        onClickStress = onClickStress,
        onClickAllGoals = onClickAllGoals
    )
}
