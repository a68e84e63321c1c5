/*
 * A dialog with four rows (height, weight, waist and meal) that reports which vital type was
 * picked, together with the patient it was opened for. The patient arrives through the bundle
 * built by newArgs, is read in getDataFrom and is written back in onSaveInstanceState. Close only
 * dismisses, and back reports action -2. Callers unpack the result bundle with getType and
 * getPatient, which read the keys that notifyTypeSelect writes.
 */
package com.evrovik.weight_mgmt.dialog

import android.os.Bundle
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.databinding.DialogChooseLogTypeVitalBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.onClickWithDelay
import androidx.lifecycle.ViewModelProvider

class DialogChooseLogType :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogChooseLogTypeVitalBinding>() {

    /**
     * This stays null when newArgs was given null or the key is absent, and it is then forwarded
     * as null in the result.
     */
    var patient: VitalPatientData? = null

    override val setupViews: DialogChooseLogTypeVitalBinding.() -> Unit = {
        btnClose.onClickWithDelay { dismiss() }

        btnBack.onClickWithDelay {
            // Back does not dismiss here. It only reports -2, so what happens next is left to
            // whoever receives the notification.
            notifyAction(-2)
        }

        rowHeight.onClickWithDelay {
            notifyTypeSelect(VitalType.HEIGHT)
        }

        rowWeight.onClickWithDelay {
            notifyTypeSelect(VitalType.WEIGHT)
        }

        rowWaist.onClickWithDelay {
            notifyTypeSelect(VitalType.WAIST)
        }

        rowMeal.onClickWithDelay {
            notifyTypeSelect(VitalType.MEAL)
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        patient = bundle.getParcelable(EXTRA_PATIENT)
    }

    /**
     * Every row ends up here. The result holds the type as a Serializable and the patient as a
     * Parcelable, under RESULT_TYPE and RESULT_PATIENT.
     */
    fun notifyTypeSelect(type: VitalType) {
        notifyAction(-1) {
            putSerializable(RESULT_TYPE, type)
            putParcelable(RESULT_PATIENT, patient)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            com.evrovik.weight_mgmt.R.style.BottomSheetTransparentTheme
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The patient is stored under EXTRA_PATIENT, the same key getDataFrom reads, rather than
        // under a separate key.
        outState.putParcelable(EXTRA_PATIENT, patient)
    }

    companion object {
        const val EXTRA_PATIENT = "extra_patient"
        const val RESULT_TYPE = "result_type"
        const val RESULT_PATIENT = "result_patient"

        fun newArgs(patient: VitalPatientData?): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_PATIENT, patient)
            }
        }

        fun getType(bundle: Bundle): VitalType? {
            // The as? cast gives null instead of throwing when the key is missing or holds
            // something other than a VitalType.
            return bundle.getSerializable(RESULT_TYPE) as? VitalType
        }

        fun getPatient(bundle: Bundle): VitalPatientData? {
            return bundle.getParcelable(RESULT_PATIENT)
        }
    }
}
