/*
 * Shows one patient's health summary and routes every action started from it. Patient data comes
 * from the arguments or saved state through extractData into the view model, whose flows
 * SetupContent collects and hands to the composable content. Taps open chart, plan, settings and
 * scan pages, an activity, or a dialog chain: choose a log type, then either the photo picker and
 * meal dialog or the vital entry dialog. Results return through listeners registered in
 * onViewCreated. Reloads are spread over EventBus as ReloadAllData events, which this fragment
 * also receives.
 */
package com.evrovik.weight_mgmt.patient

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.fitbit.screen.activity_tracking.ActivityTrackingData
import com.evrovik.weight_mgmt.PAHealthDataFragmentContent
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.dialog.DialogChooseLogType
import com.evrovik.weight_mgmt.dialog.DialogComparePrevLog
import com.evrovik.weight_mgmt.dialog.DialogLogMealData
import com.evrovik.weight_mgmt.dialog.DialogNewLogVitalData
import com.evrovik.weight_mgmt.event.ReloadAllData
import com.evrovik.weight_mgmt.patient.chart.VitalChartFragment
import com.evrovik.weight_mgmt.patient.data_settings.PersonDataSettingFragment
import com.evrovik.weight_mgmt.patient.meal.LogMealFragment
import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtPlanFragment
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.EShowType
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.PAAIScanAllDataFragment
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.util.extensions.launchOnLifecycle
import com.galvoro.core.util.extensions.registerEventBusEvent
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.TypeFilePicker
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implementing IFileUriPicked lets the picker deliver the chosen photo back through
 * onFileUriPicked.
 */
class PAHealthDataFragment : BaseMVVMFragment<PatientHealthDataFragmentVM, WMVMFactory>(), IFileUriPicked {
    /**
     * Lazy because requireContext fails before the fragment is attached. onCreate touches it
     * first, so the picker is built there. It is limited to taking a photo or choosing an image.
     */
    private val filePicker by lazy {
        EvroVikFilePicker.Builder(requireContext(), this, this, this)
                .apply { inputType(TypeFilePicker.TAKE_PHOTO, TypeFilePicker.IMAGE) }
                .build()
    }


    /**
     * Logs a screen_view event only when analytics is initialized. Otherwise the screen goes
     * unlogged.
     */
    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent("screen_view", Bundle().apply {
                putString("screen_name", "HealthData")
                putString("screen_class", null)
            })
        }
    }

    /**
     * The picker is registered with the lifecycle before its saved state is restored. This is also
     * where the lazy picker is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBusEvent(Lifecycle.Event.ON_CREATE, this)
        filePicker.registerLifecycle(lifecycle)
        filePicker.restoreState(savedInstanceState)
    }

    /**
     * Navigates back itself and returns true, so the back press is reported as fully handled.
     */
    override fun onBackHandled(): Boolean {
        sendToNav { it.goBack() }
        return true
    }

    /**
     * A null patientID is saved as 0, so after restore the view model holds 0 rather than null.
     * The last scan is read from the flow's current value.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_PATIENT_ID, viewModel.patientID ?: 0)
        outState.putParcelable(EXTRA_PATIENT_VITAL, viewModel.patient)
        outState.putParcelable(EXTRA_AI_SCAN_DATA, viewModel.lastAiFaceScan.value)
    }

    /**
     * getInt yields 0 when the key is absent. On API 33 and above the typed getParcelable is used,
     * and the deprecated form is used below it. The patient is fetched only if neither arguments
     * nor saved state carried one. The last meal and Fitbit activity are requested on every call.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        viewModel.patientID = bundle.getInt(EXTRA_PATIENT_ID)
        viewModel.initPatientData(
                patientData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(EXTRA_PATIENT_VITAL, VitalPatientData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<VitalPatientData>(EXTRA_PATIENT_VITAL)
                },
                lastAiFaceScan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(EXTRA_AI_SCAN_DATA, AnuraScanRecord::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<AnuraScanRecord>(EXTRA_AI_SCAN_DATA)
                }
        )
        if (viewModel.patient == null) {
            viewModel.getPatientVitalData()
        }
        viewModel.getLastLogMeal()
        viewModel.getLastActivityFitbit()
    }




    /**
     * EventBus handler. Because showDialogEvent posts this same event, a logged update also
     * reloads this screen.
     */
    @Subscribe
    fun reloadData(event: ReloadAllData) {
        viewModel.reloadData()
    }

    /**
     * Routes each updateGreat value to showDialogEvent.
     */
    override fun doObserver(): PatientHealthDataFragmentVM.() -> Unit = {
        observeLV(updateGreat){
           showDialogEvent(it)
        }
    }

    /**
     * A null value is ignored. Any other value triggers a global reload. The compare dialog, given
     * that value, opens only when the selected type is WEIGHT or WAIST.
     */
    private fun showDialogEvent(it: Boolean?) {
        if (it == null) return
        EventBus.getDefault().post(ReloadAllData())
        if (viewModel.typeSelect == VitalType.WEIGHT || viewModel.typeSelect == VitalType.WAIST) {
            showDialog(DialogComparePrevLog::class, DialogComparePrevLog.newArgs(it))
        }
    }

    /**
     * The chart's result comes back under RK_UPDATE_HEALTH_DATA and is forwarded to this
     * fragment's own caller.
     */
    private fun goVitalChart(type: VitalType) {
        val arg = VitalChartFragment.newArgs(type, viewModel.patient)
        showPageForResult(RK_UPDATE_HEALTH_DATA, VitalChartFragment::class, arg)
    }

    /**
     * Each flow is collected with lifecycle awareness, so the content recomposes as the view model
     * emits. The activity tracking section is shown only when this screen's patientID equals the
     * id of the patient held by wmData.
     */
    @Composable
    override fun SetupContent() {
        val state = viewModel.loadingState.collectAsStateWithLifecycle()
        val mealLogState = viewModel.logMealLoadSF.collectAsStateWithLifecycle()
        val lastLogMeal = viewModel.lastLogMealSF.collectAsStateWithLifecycle()
        val isFullLoading = viewModel.loadingFullScreen.collectAsStateWithLifecycle()
        val patientVital = viewModel.patientVitalSF.collectAsStateWithLifecycle()
        val lastAiFaceScan = viewModel.lastAiFaceScan.collectAsStateWithLifecycle()
        val lastActivityTracking = viewModel.latestBurnCaloSF.collectAsStateWithLifecycle()
        PAHealthDataFragmentContent(
                patient = patientVital.value,
                dataAiFaceScan = lastAiFaceScan.value,
                loading = state.value,
                goBack = { onBackHandled() },
                onClickWeight = { goVitalChart(VitalType.WEIGHT) },
                onClickHeight = { goVitalChart(VitalType.HEIGHT) },
                onClickBMI = { goVitalChart(VitalType.BMI) },
                onClickWaist = { goVitalChart(VitalType.WAIST) },
                onClickStress = { goToPAAIScanData(EShowType.STRESS) },
                onClickBP = { goToPAAIScanData(EShowType.BLOOD_PRESSURE) },
                onClickAllGoals = { goWMPlan() },
                onClickLogData = this::logDataVital,
                onCLickGoMeal = this::goMealHistory,
                endIconClick = this::goPersonDataSetting,
                onClickActivityTracking = this::goActivityTracking,
                loadLogMeal = mealLogState.value,
                lastLogMeal = lastLogMeal.value,
                statusLogDataStatus = isFullLoading.value,
                showActivityTracking = viewModel.patientID == viewModel.wmData.getPatient()?.id,
                lastActivity = lastActivityTracking.value
        )
    }

    /**
     * Starts a separate activity with an intent rather than navigating, and no result is awaited.
     */
    fun goActivityTracking(){
        val bundle=ActivityTrackingData.newArgs(viewModel.patientID)
        val intent = Intent(requireContext(), ActivityTrackingData::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun goMealHistory(){
        val bundle = LogMealFragment.newArgs(viewModel.patientID)
        sendToNav { it.showPage(LogMealFragment::class,bundle) }
    }

    /**
     * Passes the current patient flow value. The outcome is handled by resultSettings under
     * RK_SETTINGS.
     */
    fun goPersonDataSetting() {
        val args = PersonDataSettingFragment.newArgs(viewModel.patientVitalSF.value)
        showPageForResult(RK_SETTINGS, PersonDataSettingFragment::class, args)
    }

    /**
     * Requires patientID to be set, because the !! throws when it is null.
     */
    fun goToPAAIScanData(type: EShowType) {
        val id = viewModel.patientID!!
        val args = PAAIScanAllDataFragment.newArgs(id, type)
        showPageForResult(RK_LOG_MEASURE, PAAIScanAllDataFragment::class, args)
    }

    /**
     * The plan id may be null when the patient or its plan is missing, and it is passed on as is.
     */
    fun goWMPlan() {
        val wmPlantID = viewModel.patient?.wgmtPlan?.id
        val args = WeightMgmtPlanFragment.newArgs(wmPlantID)
        sendToNav { it.showPage(WeightMgmtPlanFragment::class,args) }
    }

    /**
     * The keys must match those used by the show-for-result calls above. A measure result reloads
     * the data, and a chart result is only forwarded upward as an empty bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerDialogResultListener(RK_CHOOSE_LOG_TYPE) { _, args -> resultSelectType(args) }
        registerDialogResultListener(RK_LOG_DATA) { _, args -> resultDataVital(args) }
        registerDialogResultListener(RK_LOG_MEAL) { _, args -> resultLogMeal(args) }
        registerFragmentResultListener(RK_SETTINGS) { _, args -> resultSettings(args) }
        registerFragmentResultListener(RK_LOG_MEASURE) { _, _ -> viewModel.reloadData() }
        registerFragmentResultListener(RK_UPDATE_HEALTH_DATA) { _, _ ->
            setFragmentResult(Bundle())
        }
    }

    /**
     * The picked image arrives later in onFileUriPicked.
     */
    fun launchLogMeal() = filePicker.showPhotoPicker()


    /**
     * Ignores any result other than RESULT_OK. Otherwise it tells this fragment's caller that data
     * changed before scheduling the reload.
     */
    fun resultSettings(args: Bundle) {
        if (args.getActionCode() != Activity.RESULT_OK) return
        setFragmentResult(Bundle())
        // Wait until the screen is resumed, then give the backend a moment before reloading
        launchOnLifecycle(Lifecycle.State.RESUMED) {
            delay(1000)
            viewModel.reloadData()
        }

    }

    /**
     * The dialog is dismissed whatever the outcome. Only an OK result is logged and reported to
     * the caller.
     */
    fun resultDataVital(args: Bundle) {
        currentDialog.dismiss()
        if (args.getActionCode() != Activity.RESULT_OK) return
        viewModel.logVitalData(args)
        setFragmentResult(Bundle())
    }

    /**
     * Dismisses the dialog and hands the dialog arguments straight to addLogMeal.
     */
    fun resultLogMeal(args: Bundle) {
        currentDialog.dismiss()
        viewModel.addLogMeal(args)
    }

    /**
     * MEAL goes to the photo picker. Every other type needs a patient in the arguments, and
     * without one the method stops silently. The vital dialog gets the unit setting's current
     * value.
     */
    fun resultSelectType(args: Bundle) {
        currentDialog.dismiss()
        if (args.getActionCode() != Activity.RESULT_OK) return
        with(DialogChooseLogType) {
            val type = getType(args) ?: return
            if (type == VitalType.MEAL) launchLogMeal()
            else {
                val patient = getPatient(args) ?: return
                val data = DialogNewLogVitalData.newArgs(patient, type, viewModel.unitMeasurement.value)
                showDialogForResult(RK_LOG_DATA, DialogNewLogVitalData::class, data)
            }
        }
    }

    /**
     * Start of the logging chain. The chosen type comes back under RK_CHOOSE_LOG_TYPE to
     * resultSelectType.
     */
    fun logDataVital() {
        val bundle = DialogChooseLogType.newArgs(viewModel.patientVitalSF.value)
        showDialogForResult(RK_CHOOSE_LOG_TYPE, DialogChooseLogType::class, bundle)
    }

    /**
     * A null Uri ends the flow with no dialog.
     */
    override fun onFileUriPicked(fileUri: Uri?) {
        fileUri ?: return
        showLogMealDialog(fileUri)
    }

    fun showLogMealDialog(uri: Uri) {
        val args = DialogLogMealData.newArgs(uri)
        showDialogForResult(RK_LOG_MEAL, DialogLogMealData::class, args)
    }


    /**
     * Inside the companion, this refers to the companion object, so PREFIX is the companion
     * class's canonical name. Only the two prefixed result keys depend on it.
     */
    companion object {
        @JvmField
        val PREFIX = this::class.java.canonicalName
        const val EXTRA_PATIENT_ID = "extra_patient_id"
        const val EXTRA_PATIENT_VITAL = "EXTRA_PATIENT_VITAL"
        const val EXTRA_AI_SCAN_DATA = "EXTRA_AI_SCAN_DATA"
        const val RK_CHOOSE_LOG_TYPE = "rk_choose_log_type"
        const val RK_LOG_DATA = "rk_log_data"
        @JvmField
        val RK_LOG_MEASURE = "${PREFIX}_RK_LOG_MEASURE"
        @JvmField
        val RK_UPDATE_HEALTH_DATA = "${PREFIX}_RK_UPDATE_HEALTH_DATA"
        const val RK_LOG_MEAL = "rk_log_meal"
        const val RK_SETTINGS = "rk_settings"
        /**
         * A null patientID is stored as 0, which extractData then reads back as 0.
         */
        fun newArgs(
                patientID: Int?,
                patientData: VitalPatientData? = null,
                lastAiFaceScan: AnuraScanRecord? = null,
        ): Bundle {
            return Bundle().apply {
                putInt(EXTRA_PATIENT_ID, patientID ?: 0)
                putParcelable(EXTRA_PATIENT_VITAL, patientData)
                putParcelable(EXTRA_AI_SCAN_DATA, lastAiFaceScan)
            }
        }

    }

}
