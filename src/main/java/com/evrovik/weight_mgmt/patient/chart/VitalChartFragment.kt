/*
 * Shows one patient's vital-sign chart and lets the user switch vital type and time range, log a
 * new value, or open the full log list. The arguments from newArgs are read in extractData into
 * the view model, and SetupContent renders the view model's state flows. Each type or time change
 * first nulls both chart flows, then asks the view model to rebuild the data. A confirmed log
 * dialog returns a bundle that goes to the view model. Goal statuses are fetched when the view is
 * created and again on each ReloadAllData bus event.
 */
package com.evrovik.weight_mgmt.patient.chart

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.chart_tool.ChartTypeTime
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.dialog.DialogComparePrevLog
import com.evrovik.weight_mgmt.dialog.DialogNewLogVitalData
import com.evrovik.weight_mgmt.event.ReloadAllData
import com.evrovik.weight_mgmt.patient.AllVitalLogFragment
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.util.extensions.registerEventBusEvent
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.units_of_measurement.UnitMeasurement
import org.greenrobot.eventbus.Subscribe

class VitalChartFragment : BaseMVVMFragment<VitalChartFragmentVM, WMVMFactory>() {
    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_PATIENT = "extra_patient"

        const val RK_LOG_DATA = "rk_log_data"

        /**
         * The type is stored as Serializable and the patient as Parcelable, which may be null;
         * extractData and onSaveInstanceState use these same two keys.
         */
        fun newArgs(type: VitalType, patient: VitalPatientData?): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_TYPE, type)
            bundle.putParcelable(EXTRA_PATIENT, patient)
            return bundle
        }
    }

    /**
     * Both the line and candle flows are nulled, so the content receives null rather than the
     * previous selection's chart until the view model publishes new data.
     */
    private fun clearDataChart() {
        viewModel.lineDataChartSF.value = null
        viewModel.candleDataChartSF.value = null
    }

    /**
     * Each updateGreat value is forwarded to showDialogEvent, which decides whether the compare
     * dialog appears.
     */
    override fun doObserver(): (VitalChartFragmentVM.() -> Unit) = {
        observeLV(updateGreat) { showDialogEvent(it) }
    }

    private fun onClickAllLog(vitalType: VitalType) {
        val bundle = AllVitalLogFragment.newArgs(vitalType, viewModel.patient)
        sendToNav {
            it.showPage(
                AllVitalLogFragment::class, bundle
            )
        }
    }

    private fun onClickTime(type: ChartTypeTime) {
        clearDataChart()
        viewModel.updateChartData(type)
    }


    private fun onClickVitalType(type: VitalType) {
        clearDataChart()
        viewModel.changeVitalData(type)
    }

    /**
     * The dialog is dismissed before the result code is checked, so it closes on cancel as well as
     * on confirm.
     */
    private fun resultDataVital(bundle: Bundle) {
        currentDialog.dismiss()
        val actionCode = bundle.getActionCode()
        // Only a confirmed dialog carries a new log entry
        if (actionCode != Activity.RESULT_OK) {
            return
        }
        // The new entry is logged before the chart is cleared, so the data that follows reflects
        // the added entry.
        viewModel.logVitalData(bundle)
        clearDataChart()
        setFragmentResult(Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fetchAllGoalType()
        // The listener key matches the one used by onClickLogData, which ties the dialog's result
        // back to resultDataVital.
        registerDialogResultListener(RK_LOG_DATA) { _, bundle -> resultDataVital(bundle) }
    }

    /**
     * A null event is ignored. Only the weight and waist types show the comparison dialog, so for
     * height or BMI the event is dropped.
     */
    private fun showDialogEvent(event: Boolean?) {
        event ?: return
        if (viewModel.typeSelectSF.value != VitalType.WEIGHT && viewModel.typeSelectSF.value != VitalType.WAIST) {
            return
        }
        showDialog(
            DialogComparePrevLog::class, DialogComparePrevLog.newArgs(event)
        )
    }

    @Composable
    override fun SetupContent() {
        val typeSelectSF by viewModel.typeSelectSF.collectAsStateWithLifecycle()
        val weightGoalStatusSF by viewModel.weightGoalStatusSF.collectAsStateWithLifecycle()
        val heightGoalStatusSF by viewModel.heightGoalStatusSF.collectAsStateWithLifecycle()
        val waistGoalStatusSF by viewModel.waistGoalStatusSF.collectAsStateWithLifecycle()
        val lineDataState by viewModel.lineDataChartSF.collectAsStateWithLifecycle()
        val chartTypeTime by viewModel.typeTimeChart.collectAsStateWithLifecycle()
        val candleDataState by viewModel.candleDataChartSF.collectAsStateWithLifecycle()
        val difValue by viewModel.difValueSF.collectAsStateWithLifecycle()
        val startChartValue by viewModel.startChartValue.collectAsStateWithLifecycle()
        val loadingState by viewModel.loadingState.collectAsStateWithLifecycle()

        // Runs when the type or time selection changes, so the screen_view event is logged once
        // for each selection.
        LaunchedEffect(typeSelectSF, chartTypeTime) {
            logEventGA(typeSelectSF, chartTypeTime)
        }

        VitalChartFragmentContent(
            onBackPressed = { onBackHandled() },
            patient = viewModel.patient,
            updateGreat = weightGoalStatusSF,
            heightGreat = heightGoalStatusSF,
            waistGreat = waistGoalStatusSF,
            vitalType = typeSelectSF,
            typeTimeChart = chartTypeTime,
            lineDataChart = lineDataState,
            candleDataChart = candleDataState,
            startChartValue = startChartValue,
            differentValue = difValue,
            isLoading = loadingState == Status.LOADING,
            onClickVitalType = ::onClickVitalType,
            onClickAllLog = ::onClickAllLog,
            onClickTime = ::onClickTime,
            onClickLogData = ::onClickLogData
        )
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // The as? cast yields null when the key is missing or holds another type. A null type
        // makes onClickLogData return without opening a dialog.
        viewModel.typeSelectSF.value = bundle.getSerializable(EXTRA_TYPE) as? VitalType
        viewModel.patient = bundle.getParcelable(EXTRA_PATIENT)
        // The unit is looked up from the patient's stored unit value, which is null when no
        // patient was passed.
        viewModel.updateUnitMeasurement(UnitMeasurement.find(viewModel.patient?.unitMeasurement))
    }

    /**
     * The time when has no else branch, so it covers every ChartTypeTime value. For example,
     * WEIGHT with ONE_MONTH gives the screen name "weight_1M". A null or unlisted vital type
     * yields no name, and nothing is logged.
     */
    fun logEventGA(vitalType: VitalType?, chartTypeTime: ChartTypeTime) {
        val time = when (chartTypeTime) {
            ChartTypeTime.ALL -> "All"
            ChartTypeTime.ONE_WEEK -> "1W"
            ChartTypeTime.ONE_MONTH -> "1M"
            ChartTypeTime.THREE_MONTH -> "3M"
        }

        val eventName: String? = when (vitalType) {
            VitalType.WEIGHT -> "weight_$time"
            VitalType.WAIST -> "waist_$time"
            VitalType.HEIGHT -> "height_$time"
            VitalType.BMI -> "bmi_$time"
            else -> null
        }

        // The event is also skipped when analytics is not initialized, so nothing is sent in that
        // case.
        if (eventName != null && isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, eventName)
                paramNullable(FirebaseAnalytics.Param.SCREEN_CLASS, null as String?)
                paramNullable(FirebaseAnalytics.Param.ITEM_NAME, eventName)
            }
        }
    }

    /**
     * This screen view uses one fixed name whatever is selected. The per-selection names come from
     * logEventGA.
     */
    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "HealthDataBodyMeasure")
                paramNullable(FirebaseAnalytics.Param.SCREEN_CLASS, null as String?)
            }
        }
    }

    /**
     * Returning true marks the back press as handled once navigation back is requested.
     */
    override fun onBackHandled(): Boolean {
        sendToNav { it.goBack() }
        return true
    }

    /**
     * The dialog opens only when both a patient and a vital type are set. It receives the unit
     * currently held by the view model.
     */
    fun onClickLogData() {
        val patient = viewModel.patient ?: return
        val vitalType = viewModel.typeSelectSF.value ?: return
        showDialogForResult(
            RK_LOG_DATA, DialogNewLogVitalData::class, DialogNewLogVitalData.newArgs(
                patient, vitalType, viewModel.unitMeasurement.value
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment subscribes to the event bus from its create event so that reloadData
        // receives ReloadAllData posts.
        registerEventBusEvent(Lifecycle.Event.ON_CREATE, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current selection and patient are saved under the same keys newArgs writes.
        outState.putSerializable(EXTRA_TYPE, viewModel.typeSelectSF.value)
        outState.putParcelable(EXTRA_PATIENT, viewModel.patient)
    }

    /**
     * This repeats the goal fetch done in onViewCreated, so goal statuses refresh after a reload
     * event.
     */
    @Subscribe
    fun reloadData(@Suppress("UNUSED_PARAMETER") event: ReloadAllData) {
        viewModel.fetchAllGoalType()
    }
}
