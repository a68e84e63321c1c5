package com.evrovik.weight_mgmt.patient

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.vital.LogVitalRp
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.dialog.DialogComparePrevLog
import com.evrovik.weight_mgmt.dialog.DialogEditLogVitalData
import com.evrovik.weight_mgmt.dialog.DialogNewLogVitalData
import com.evrovik.weight_mgmt.event.ReloadAllData
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.units_of_measurement.UnitMeasurement
import org.greenrobot.eventbus.EventBus

class AllVitalLogFragment : BaseMVVMFragment<AllVitalLogFragmentVM, WMVMFactory>() {

    companion object {
        const val RK_LOG_DATA = "rk_log_data"
        const val RK_LOG_NEW_DATA = "rk_log_new_data"
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_PATIENT = "extra_patient"

        fun newArgs(type: VitalType?, patient: VitalPatientData?): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_TYPE, type)
                putParcelable(EXTRA_PATIENT, patient)

            }
        }
    }

    @Composable
    override fun SetupContent() {
        val title = when (viewModel.vitalType) {
            VitalType.WEIGHT -> stringResource(R.string.weight)
            VitalType.HEIGHT -> stringResource(R.string.height)
            VitalType.WAIST -> stringResource(R.string.waist)
            else -> ""
        }

        val logDataState = viewModel.logsData.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()

        AllVitalLogContent(
            title = stringResource(id = R.string.all___data, title),
            listLogData = logDataState.value,
            loadingState = loadingState.value,
            onBack = { onBackHandled() },

            onEditLog = ::onClickEditLog,
            onLoadMore = {viewModel.loadMorePage()},
            onAddLog = ::showLogDialog
        )
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)

        // Android 13 and later use the typed lookup; older versions fall back to the untyped call,
        // and the safe cast leaves the type null if the stored value is missing or not a
        // VitalType.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(EXTRA_TYPE, VitalType::class.java)
        } else {
            bundle.getSerializable(EXTRA_TYPE)
        } as? VitalType?
        viewModel.vitalType = type

        val patient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_PATIENT, VitalPatientData::class.java)
        } else {
            bundle.getParcelable<VitalPatientData>(EXTRA_PATIENT)
        }
        // Without a patient, the view model keeps its current patient and unit measurement.
        patient?.let {
            viewModel.patient = it
            viewModel.updateUnitMeasurement(UnitMeasurement.find(it.unitMeasurement))
        }


    }

    override fun logScreenFirebase() {
        val path = when(viewModel.vitalType) {
            VitalType.WEIGHT -> "Weight"
            VitalType.HEIGHT -> "Height"
            VitalType.WAIST -> "Waist"
            VitalType.BMI -> "BMI"
            else -> null
        } ?:return

        logScreen("HealthDataAllWeight$path")
    }

    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        // Returning true marks the back press as consumed.
        return true
    }

    override fun doObserver(): (AllVitalLogFragmentVM.() -> Unit) {
        return {
            observeLV(updateGreat) {
                showDialogEvent(it)
            }
        }
    }

    private fun showDialogEvent(isGreat: Boolean?) {
        // A null value shows nothing and posts no reload.
        isGreat?.let {
            EventBus.getDefault().post(ReloadAllData())
            // Comparison with the previous log is only shown for weight and waist
            if (viewModel.vitalType == VitalType.WEIGHT || viewModel.vitalType == VitalType.WAIST) {
                showDialog(DialogComparePrevLog::class, DialogComparePrevLog.newArgs(it))
            }
        }
    }

    private fun onResultUpdateLog(b: Bundle) {
        // The dialog is closed even when the result is not OK, so cancelling still dismisses it.
        currentDialog.dismiss()

        if (getActionCode(b) != Activity.RESULT_OK) {
            return
        }

        viewModel.updateLog(b)
        // An edited log triggers a reload here; a new log triggers it only when updateGreat emits
        // a non-null value.
        EventBus.getDefault().post(ReloadAllData())
    }

    private fun onResultNewLog(b: Bundle) {
        currentDialog.dismiss()

        if (getActionCode(b) != Activity.RESULT_OK) {
            return
        }

        viewModel.logRecord(b)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each request key pairs with one dialog: RK_LOG_DATA for edit, RK_LOG_NEW_DATA for new.
        registerDialogResultListener(RK_LOG_DATA) { _, b -> onResultUpdateLog(b) }
        registerDialogResultListener(RK_LOG_NEW_DATA) { _, b -> onResultNewLog(b) }

        // The first page is requested every time the view is created.
        viewModel.fetchFirstPage()
    }


    /**
     * These use the same keys as newArgs, so the bundle has the same layout as the fragment
     * arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_PATIENT, viewModel.patient)
        outState.putSerializable(EXTRA_TYPE,  viewModel.vitalType)
    }

    private fun onClickEditLog(logVitalRp: LogVitalRp) {
        val bundle = DialogEditLogVitalData.newArgs(
            viewModel.vitalType,
            logVitalRp,
            viewModel.unitMeasurement.value
        )
        showDialogForResult(RK_LOG_DATA, DialogEditLogVitalData::class, bundle)
    }

    private fun showLogDialog() {
        val args = DialogNewLogVitalData.newArgs(
            viewModel.patient,
            viewModel.vitalType,
            viewModel.unitMeasurement.value
        )
        showDialogForResult(RK_LOG_NEW_DATA, DialogNewLogVitalData::class, args)
    }

}
