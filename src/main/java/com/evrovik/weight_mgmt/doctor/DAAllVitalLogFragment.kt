package com.evrovik.weight_mgmt.doctor

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.event.ReloadAllData
import com.evrovik.weight_mgmt.patient.AllVitalLogFragmentVM
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.units_of_measurement.UnitMeasurement
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class DAAllVitalLogFragment : BaseMVVMFragment<AllVitalLogFragmentVM, WMVMFactory>() {

    @Composable
    override fun SetupContent() {
        // Types other than weight, waist and height, or a null type, leave an empty label in the
        // title.
        val vitalText = when (getViewModel().vitalType) {
            VitalType.WEIGHT -> stringResource(R.string.weight)
            VitalType.WAIST -> stringResource(R.string.waist)
            VitalType.HEIGHT -> stringResource(R.string.height)
            else -> ""
        }
        val title = stringResource(R.string.all___data, vitalText)
        val listData = getViewModel().logsData.collectAsStateWithLifecycle().value
        val loadingState = getViewModel().loadingState.collectAsStateWithLifecycle().value
        AllVitalLogContent(
            title = title,
            data = listData,
            state = loadingState,
            onBackPressed = { onBackHandled() },
            loadMore = { getViewModel().loadMorePage() },
            vitalType = getViewModel().vitalType
        )
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // Typed getters are only available from API 33
        val type: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(EXTRA_TYPE, VitalType::class.java)
        } else {
            bundle.getSerializable(EXTRA_TYPE) as VitalType?
        }
        // A null or mismatched type is stored as null rather than failing.
        getViewModel().vitalType = type as? VitalType
        val patient = (if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(EXTRA_PATIENT, VitalPatientData::class.java)
        } else {
            bundle.getParcelable<VitalPatientData>(EXTRA_PATIENT)
        }) ?: return
        getViewModel().patient = patient
        val unit: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(EXTRA_UNIT_MEASUREMENT, UnitMeasurement::class.java)
        } else {
            bundle.getSerializable(EXTRA_UNIT_MEASUREMENT) as UnitMeasurement?
        }
        // An absent unit falls back to METRIC.
        getViewModel().updateUnitMeasurement(
            unit as? UnitMeasurement
                ?: UnitMeasurement.METRIC
        )
    }


    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    fun onResultNewLog(bundle: Bundle) {
        // The dialog is dismissed before the result check, so cancelled results still close it.
        getCurrentDialog().dismiss()
        val responseValue = bundle.getActionCode()
        if (responseValue != Activity.RESULT_OK) return
        getViewModel().logRecord(bundle)
    }

    fun onResultUpdateLog(bundle: Bundle) {
        getCurrentDialog().dismiss()
        val responseValue = bundle.getActionCode()
        if (responseValue != Activity.RESULT_OK) return
        getViewModel().updateLog(bundle)
        // Only updates post ReloadAllData; new logs are recorded without broadcasting.
        EventBus.getDefault().post(ReloadAllData())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are re-registered on every view creation, and the first page is fetched each
        // time the view is created.
        registerDialogResultListener(RK_LOG_DATA) { _, bundle ->
            onResultUpdateLog(bundle)
        }
        registerDialogResultListener(RK_LOG_NEW_DATA) { _, bundle ->
            onResultNewLog(bundle)
        }
        getViewModel().fetchFirstPage()
    }

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_PATIENT = "extra_patient"
        const val EXTRA_UNIT_MEASUREMENT = "extra_unit_measurement"
        const val RK_LOG_DATA = "rk_log_data"
        const val RK_LOG_NEW_DATA = "rk_log_new_data"
        /**
         * The keys here must match those read in extractData; passing a null patient makes
         * extractData skip the unit as well.
         */
        fun newArgs(
            vitalType: VitalType?,
            patient: VitalPatientData?,
            unitMeasurement: UnitMeasurement
        ): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_TYPE, vitalType)
                putParcelable(EXTRA_PATIENT, patient)
                putSerializable(EXTRA_UNIT_MEASUREMENT, unitMeasurement)
            }
        }
    }
}
