/*
 * Bottom-sheet dialog for logging a waist, weight or height reading for a patient, returned as a
 * CreateVitalData. Callers build its arguments with newArgs, and getDataFrom reads them into the
 * patient, vital type and unit fields. Tapping the value opens DialogSelectVitalInfo for a result;
 * resultValue converts the answer to a number and shows its text. The date picker, value picker
 * and meal toggles update the dialog's fields, and the picker and toggle handlers call checkData
 * to gate the Save button. Saving formats the chosen time in GMT and sends the record with
 * RESULT_OK, which getVitalData reads back out.
 */
package com.evrovik.weight_mgmt.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import co.velvezo.extensions.getTextAsString
import co.velvezo.extensions.setColorText
import co.velvezo.extensions.visibleOrGone

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.vital.CreateVitalData
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.databinding.DialogLogVitalDataForPatientBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.util.buildDateTimePickerDialog
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.date_converter.formatAs
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.ftIntoInches
import com.galvoro.units_of_measurement.toDecimal

import java.util.Calendar
import java.util.TimeZone

class DialogNewLogVitalData: BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogLogVitalDataForPatientBinding>() {

    companion object {
        const val RK_SELECT_VALUE = "rk_select_value"
        const val RESULT_DATA = "result_data"
        const val EXTRA_PATIENT = "extra_patient"
        const val EXTRA_VITAL_TYPE = "extra_vital_type"
        const val EXTRA_UNIT_TYPE = "extra_unit_type"

        /**
         * Reads the record that saveData stored under RESULT_DATA; returns null when the bundle
         * has none.
         */
        fun getVitalData(bundle: Bundle): CreateVitalData? {
            return bundle.getParcelable(RESULT_DATA)
        }

        /**
         * Nullable patient and type are stored as given; getDataFrom later reads them with safe
         * casts.
         */
        fun newArgs(patient: VitalPatientData?, type: VitalType?, unitType: UnitMeasurement): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_PATIENT, patient)
            bundle.putSerializable(EXTRA_VITAL_TYPE, type)
            bundle.putSerializable(EXTRA_UNIT_TYPE, unitType)
            return bundle
        }
    }

    private var patient: VitalPatientData? = null
    private var type: VitalType? = null
    /**
     * Numeric reading sent on save; the text shown in tvValue is kept separately.
     */
    private var value: Double = 0.0
    private var isBeforeMeal = true
    private var calSelect = Calendar.getInstance()
    private var unitMeasure = UnitMeasurement.METRIC

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        patient = bundle.getParcelable(EXTRA_PATIENT)
        type = bundle.getSerializable(EXTRA_VITAL_TYPE) as? VitalType
        // Falls back to METRIC when the extra is absent or not a UnitMeasurement.
        unitMeasure = bundle.getSerializable(EXTRA_UNIT_TYPE) as? UnitMeasurement ?: UnitMeasurement.METRIC
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same keys that newArgs uses.
        outState.putParcelable(EXTRA_PATIENT, patient)
        outState.putSerializable(EXTRA_VITAL_TYPE, type)
        outState.putSerializable(EXTRA_UNIT_TYPE, unitMeasure)
    }

    /**
     * A null or unlisted type leaves both titles empty and hides the meal row.
     */
    override val setupViews: DialogLogVitalDataForPatientBinding.() -> Unit = {
        tvTitle.text = when(type) {
            VitalType.WAIST -> getString(R.string.log_waist_data)
            VitalType.WEIGHT -> getString(R.string.log_weight_data)
            VitalType.HEIGHT -> getString(R.string.log_height_data)
            else -> ""
        }
        tvDate.text = calSelect.formatAs("MMM dd, yyyy - hh:mm a")

        tvTitleValue.text = when(type) {
            VitalType.WAIST -> getString(R.string.waist)
            VitalType.WEIGHT -> getString(R.string.weight)
            VitalType.HEIGHT -> getString(R.string.height)
            else -> ""
        }
        rowMealType.visibleOrGone(type == VitalType.WEIGHT)

        btnClose.onClickWithDelay { dismiss() }
        btnCancel.onClickWithDelay { dismiss() }
        btnSave.onClickWithDelay { saveData() }
        tvDate.onClickWithDelay { showPickDate() }
        tvValue.onClickWithDelay { showPickValue() }

        tvBeforeMeal.onClickWithDelay { onClickMeal(true) }
        tvAfterMeal.onClickWithDelay { onClickMeal(false) }

        checkData()

        registerDialogResultListener("extra_rk_key") { _, b ->
            resultValue(b)
        }
    }

    /**
     * Save is enabled only when both the date text and the value text are non-blank.
     */
    private fun checkData() {
        val date = requireBinding().tvDate.text
        val value = requireBinding().tvValue.text
        val isEnable = !date.isNullOrBlank() && !value.isNullOrBlank()
        requireBinding().btnSave.isEnabled = isEnable
    }

    private fun onClickMeal(select: Boolean) {
        // Tapping the option that is already selected does nothing, so the styles are not
        // reapplied.
        if (isBeforeMeal == select) return
        isBeforeMeal = select
        val drawableBefore = if (select) R.drawable.bg_blue_0984e3_r16 else R.drawable.bg_gray_eff2f5_r16
        val drawableAfter = if (select) R.drawable.bg_gray_eff2f5_r16 else R.drawable.bg_blue_0984e3_r16
        val colorBefore = if (select) R.color.while_f0f else R.color.black_1
        val colorAfter = if (select) R.color.black_1 else R.color.while_f0f

        requireBinding().tvBeforeMeal.setBackgroundResource(drawableBefore)
        requireBinding().tvAfterMeal.setBackgroundResource(drawableAfter)
        requireBinding().tvBeforeMeal.setColorText(colorBefore)
        requireBinding().tvAfterMeal.setColorText(colorAfter)
        checkData()
    }

    private fun resultValue(b: Bundle) {
        // Dismisses currentDialog whatever the result code; only a RESULT_OK result with a value
        // updates the reading.
        currentDialog.dismiss()
        val action = b.getActionCode()
        if (action != AppCompatActivity.RESULT_OK) return
        val newValue = DialogSelectVitalInfo.getValue(b) ?: return
        // When units are not metric and the pair's second part is 0, the text goes through
        // ftIntoInches; otherwise it goes through toDecimal. A null from either gives 0.0.
        value = if (unitMeasure != UnitMeasurement.METRIC && newValue.second == 0) newValue.first.ftIntoInches() ?: 0.0 else newValue.first.toDecimal() ?: 0.0
        requireBinding().tvValue.text = newValue.first
        checkData()
    }

    private fun saveData() {
        // Switched to GMT before formatting so the time printed with the literal Z suffix is
        // expressed in GMT; the zone stays GMT after this call.
        calSelect.timeZone = TimeZone.getTimeZone("GMT")
        val date = calSelect.formatAs("yyyy-MM-dd'T'HH:mm:ss'Z'")
        // Only WAIST and HEIGHT get a null meal note, so WEIGHT and a null type both carry the
        // before or after meal string.
        val meal = if(type == VitalType.WAIST || type == VitalType.HEIGHT) null else getEngString(if (isBeforeMeal) R.string.before_meal else R.string.after_meal)
        val data = CreateVitalData(startAt = date, type = type?.value, value = value, note = requireBinding().edtNote.getTextAsString(), weightNote = meal, patientID = patient?.id)
        notifyAction(AppCompatActivity.RESULT_OK) {
            putParcelable(RESULT_DATA, data)
        }
    }

    private fun showPickDate() {
        // The picker callback replaces calSelect with the calendar it returns, then refreshes the
        // date text and the Save state.
        val dialog = buildDateTimePickerDialog(calSelect) {
            calSelect = it
            requireBinding().tvDate.text = calSelect.formatAs("MMM dd, yyyy - hh:mm a")
            checkData()
        }
        // Limits the date picker to today or earlier, so future dates cannot be chosen.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    private fun showPickValue() {
        // select type code expected by DialogSelectVitalInfo
        val selType = when(type) {
            VitalType.WEIGHT -> 1
            VitalType.HEIGHT -> 0
            else -> 2
        }
        // The current numeric value is passed so the picker can start from it.
        val bundle = DialogSelectVitalInfo.newArgs(selType, value)
        // This key has to match the one given to registerDialogResultListener in setupViews, or
        // the picked value never reaches resultValue.
        showDialogForResult("extra_rk_key", DialogSelectVitalInfo::class, bundle)
    }

}
