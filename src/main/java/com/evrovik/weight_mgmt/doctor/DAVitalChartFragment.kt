/*
 * Shows one patient's vital chart in the doctor app: a weight, height or waist chart with goal
 * status, a time-range selector and a link to the full log. Launch arguments from newArgs reach
 * the view model through extractData, which sets the selected type and the patient, then requests
 * goals and the unit. SetupContent collects the view model's state flows and passes the values to
 * a stateless composable. Clicks call back into the fragment, which clears both chart datasets
 * before asking the view model for new data. The type and the patient are written back to the
 * saved state under the same keys.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.evrovik.weight_mgmt.patient.chart.VitalChartFragmentContent
import android.os.Bundle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.LineData
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.chart_tool.ChartTypeTime
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.patient.chart.GoalStatus
import com.evrovik.weight_mgmt.patient.chart.VitalChartFragmentMainContent
import com.evrovik.weight_mgmt.patient.chart.VitalChartFragmentVM
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.core.mvvm.Status
import com.galvoro.units_of_measurement.UnitMeasurement
import kotlinx.coroutines.flow.update

/**
 * Preview of the shared main chart content using only its default arguments, with no fragment or
 * view model.
 */
@Preview
@Composable
fun PreviewVitalChartFragmentContent() {
    VitalChartFragmentMainContent()
}

class DAVitalChartFragment: BaseMVVMFragment<VitalChartFragmentVM, WMVMFactory>() {
    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_PATIENT = "extra_patient"
        const val EXTRA_UNIT_MEASUREMENT = "extra_unit_measurement"
        /**
         * The keys written here are read back in extractData. The patient may be null, and the
         * type and unit are stored as Serializable.
         */
        fun newArgs(type: VitalType, patient: VitalPatientData?, unitMeasurement: UnitMeasurement): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_TYPE, type)
                putParcelable(EXTRA_PATIENT, patient)
                putSerializable(EXTRA_UNIT_MEASUREMENT, unitMeasurement)
            }
        }
    }
    /**
     * Stateless wrapper that holds no state of its own. The title fills the _s_diary string with
     * the patient's first name, or with an empty string when there is no patient. hasWgmtPlan is
     * true only when the patient has a non-null wgmtPlan.
     */
    @Composable
    fun DAVitalChartFragmentContent(onBack: () -> Unit = {},
                                    patient: VitalPatientData? = null,
                                    weightStatus: GoalStatus? = null,
                                    heightStatus: GoalStatus? = null,
                                    waistStatus: GoalStatus? = null,
                                    vitalType: VitalType? = VitalType.WEIGHT,
                                    chartTypeTime: ChartTypeTime = ChartTypeTime.ALL,
                                    lineData: LineData? = null,
                                    candleData: CandleData? = null,
                                    difData: Pair<Int, AnnotatedString>? = null,
                                    startChart: Float? = null,
                                    reload: Boolean = true,
                                    onClickVitalType: (VitalType) -> Unit = {},
                                    onClickAllLog: (VitalType) -> Unit = {},
                                    onClickTime: (ChartTypeTime) -> Unit = {},){
        DrAppMainContent(
            onNavIconPressed = onBack,
            title = stringResource(id = R.string._s_diary, patient?.firstName ?: "" ),
        ) {
            VitalChartFragmentMainContent(
                weightGoalStatus = weightStatus,
                heightGoalStatus = heightStatus,
                waistGoalStatus = waistStatus,
                vitalType = vitalType,
                chartTypeTime = chartTypeTime,
                lineData = lineData,
                candleData = candleData,
                difData = difData,
                startChart = startChart,
                reload = reload,
                hasWgmtPlan = patient?.wgmtPlan != null,
                onClickVitalType = onClickVitalType,
                onClickAllLog = onClickAllLog,
                onClickTime = onClickTime
            )
        }
    }
    /**
     * Each flow is collected with collectAsStateWithLifecycle, so its values reach the UI only
     * while the lifecycle is active. reload is true only while loadingState equals Status.LOADING.
     */
    @Composable
    override fun SetupContent() {
        val vitalType = viewModel.typeSelectSF.collectAsStateWithLifecycle()
        val weightStatus = viewModel.weightGoalStatusSF.collectAsStateWithLifecycle()
        val heightStatus = viewModel.heightGoalStatusSF.collectAsStateWithLifecycle()
        val waistStatus = viewModel.waistGoalStatusSF.collectAsStateWithLifecycle()

        val onelineData = viewModel.lineDataChartSF.collectAsStateWithLifecycle()
        val chartTypeTime = viewModel.typeTimeChart.collectAsStateWithLifecycle()
        val candleData = viewModel.candleDataChartSF.collectAsStateWithLifecycle()
        val difData = viewModel.difValueSF.collectAsStateWithLifecycle()
        val startChart = viewModel.startChartValue.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val patient = viewModel.patientVitalSf.collectAsStateWithLifecycle()

        DAVitalChartFragmentContent(
            onBack = { onBackHandled() },
            patient = patient.value,
            weightStatus = weightStatus.value,
            heightStatus = heightStatus.value,
            waistStatus = waistStatus.value,
            vitalType = vitalType.value,
            chartTypeTime = chartTypeTime.value,
            lineData = onelineData.value,
            candleData = candleData.value,
            difData = difData.value,
            startChart = startChart.value,
            reload = loadingState.value == Status.LOADING,
            onClickVitalType = ::onClickVitalType,
            onClickAllLog = ::onClickAllLog,
            onClickTime = ::onClickTime
        )
    }

    /**
     * Sets both the line and the candle datasets to null, so the composable gets no chart data
     * until the view model publishes new values.
     */
    private fun clearDataChart(){
        viewModel.lineDataChartSF.update {
            null
        }
        viewModel.candleDataChartSF.update {
            null
        }
    }

    /**
     * The as? casts turn a missing or wrongly typed extra into null rather than throwing. The
     * patient is assigned before fetchAllGoalType is called.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        val type = bundle.getSerializable(EXTRA_TYPE) as? VitalType
        viewModel.typeSelectSF.update {
            type
        }
        viewModel.patient = bundle.getParcelable(EXTRA_PATIENT)
        viewModel.fetchAllGoalType()
        viewModel.updateUnitMeasurement(bundle.getSerializable(EXTRA_UNIT_MEASUREMENT) as? UnitMeasurement)
    }

    /**
     * Returns true to report the back press as handled after asking the navigator to go back.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    /**
     * Passes the chosen type, the current patient and the current unit measurement to the full-log
     * page.
     */
    private fun onClickAllLog(type: VitalType) {
        val bundle = DAAllVitalLogFragment.newArgs(
            type,
            viewModel.patient,
            viewModel.unitMeasurement.value
        )
        sendToNav {
            it.showPage(DAAllVitalLogFragment::class, bundle)
        }
    }

    /**
     * The charts are cleared before updateChartData runs, so the old range is not shown while the
     * new one is requested.
     */
    private fun onClickTime(chartTypeTime: ChartTypeTime) {
        clearDataChart()
        viewModel.updateChartData(chartTypeTime)
    }

    private fun onClickVitalType(vitalType: VitalType) {
        clearDataChart()
        viewModel.changeVitalData(vitalType)
    }

    /**
     * Uses the same keys as newArgs, so the saved bundle has the layout that extractData reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(EXTRA_TYPE, viewModel.typeSelectSF.value)
        outState.putParcelable(EXTRA_PATIENT, viewModel.patient)
    }
}
