/*
 * Runs a bottom-sheet dialog for editing one logged vital (waist, weight or height) and returns
 * the edited entry to its caller. getDataFrom reads the vital type, the existing log and the unit
 * system from the argument bundle into private fields, and setupViews renders those fields, so it
 * relies on them being filled first. The user changes the date through a date-time picker, the
 * value through a DialogSelectVitalInfo child dialog, the meal timing for weight, and the note.
 * saveData packs these into a CreateVitalData and sends it back with the log id under RESULT_OK,
 * while checkData gates the save button throughout.
 */
package com.evrovik.weight_mgmt.dialog

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.getTextAsString
import co.velvezo.extensions.setColorText
import co.velvezo.extensions.visibleOrGone
import com.evrovik.entities.vital.CreateVitalData
import com.evrovik.entities.vital.LogVitalRp
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.databinding.DialogLogVitalDataForPatientBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.util.buildDateTimePickerDialog
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.ftIntoInches
import com.galvoro.units_of_measurement.formatHeight
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatWeight
import com.galvoro.units_of_measurement.toDecimal
import java.util.Calendar
import java.util.TimeZone

class DialogEditLogVitalData :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogLogVitalDataForPatientBinding>() {
    /**
     * Title and value label are chosen by type, and a null type gives empty text. The
     * before/after-meal row is shown only for weight.
     */
    override val setupViews: (DialogLogVitalDataForPatientBinding) -> Unit = {
        it.tvTitle.text = when (type) {
            VitalType.WAIST -> getString(R.string.edit_waist_data)
            VitalType.WEIGHT -> getString(R.string.edit_weight_data)
            VitalType.HEIGHT -> getString(R.string.edit_height_data)
            else -> ""
        }

        it.tvDate.text = calSelect.formatAs("MMM dd, yyyy - hh:mm a")
        it.tvTitleValue.text = when (type) {
            VitalType.WAIST -> getString(R.string.waist)
            VitalType.WEIGHT -> getString(R.string.weight)
            VitalType.HEIGHT -> getString(R.string.height)
            else -> ""
        }
        it.rowMealType.visibleOrGone(type == VitalType.WEIGHT)
        it.tvValue.text = when (type) {
            // Waist and weight values are passed through formatWaist/formatWeight before the
            // unit-specific formatter, while height goes in unconverted.
            VitalType.WAIST -> unitMeasure.formatWaist(value.formatWaist())
            VitalType.WEIGHT -> unitMeasure.formatWeight(value.formatWeight())
            VitalType.HEIGHT -> unitMeasure.formatHeight(value)
            else -> ""
        }
        it.edtNote.setText(log?.note ?: "")

        it.btnClose.onClickWithDelay { dismiss() }

        it.btnCancel.onClickWithDelay { dismiss() }

        it.btnSave.onClickWithDelay { saveData() }

        it.tvDate.onClickWithDelay { showPickDate() }

        it.tvValue.onClickWithDelay { showPickValue() }

        it.tvBeforeMeal.onClickWithDelay { onClickMeal(isBeforeMeal = true) }

        it.tvAfterMeal.onClickWithDelay { onClickMeal(isBeforeMeal = false) }

        // ready view
        checkData()

        // result-dialog
        registerDialogResultListener(DialogSelectVitalInfo.EXTRA_RK_KEY) { _, b -> resultValue(b) }

    }

    /**
     * Holds the picked moment in the device time zone while the dialog is open, and saveData later
     * switches it to GMT.
     */
    private var calSelect: Calendar = Calendar.getInstance()
    /**
     * Stored value as produced by resultValue, or the log's value, or 0.0 when there is no log.
     */
    private var value: Double = 0.0
    private var isBeforeMeal = true
    private var type: VitalType? = null
    private var log: LogVitalRp? = null
    private var logID: String? = null
    private var unitMeasure = UnitMeasurement.METRIC

    /**
     * Save is enabled only when both the date text and the value text are non-blank.
     */
    private fun checkData() {
        binding!!.let {
            val valueDate = it.tvDate.text
            val valueText = it.tvValue.text
            val dataCorrect = valueDate.isNullOrBlank().not() && valueText.isNullOrBlank().not()
            it.btnSave.isEnabled = dataCorrect
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)

    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // The safe cast yields null for a missing or mismatched extra, which leaves the titles
        // empty and disables the value picker.
        type = bundle.getSerializable(EXTRA_VITAL_TYPE) as? VitalType
        log = bundle.getParcelable(EXTRA_VITAL_LOG)
        // startAt is parsed as a GMT timestamp and then moved to the default zone, so the calendar
        // shows local time. Without a log it falls back to now.
        calSelect = log?.startAt?.toGMTCalendar(dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'")
            ?.apply {
                timeZone = TimeZone.getDefault()
            } ?: Calendar.getInstance()
        value = log?.value ?: 0.0
        logID = log?.id
        // A missing unit falls back to METRIC, which also selects the plain decimal path in
        // resultValue.
        unitMeasure =
            bundle.getSerializable(EXTRA_UNIT_TYPE) as? UnitMeasurement ?: UnitMeasurement.METRIC

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores type and log under the same keys that newArgs uses.
        outState.putSerializable(EXTRA_VITAL_TYPE, type)
        outState.putParcelable(EXTRA_VITAL_LOG, log)
    }

    private fun onClickMeal(isBeforeMeal: Boolean) {
        binding!!.let { view ->
            if (this.isBeforeMeal != isBeforeMeal) {
                this.isBeforeMeal = isBeforeMeal
                val b01 =
                    if (isBeforeMeal) R.drawable.bg_blue_0984e3_r16 else R.drawable.bg_gray_eff2f5_r16
                val b02 =
                    if (isBeforeMeal.not()) R.drawable.bg_blue_0984e3_r16 else R.drawable.bg_gray_eff2f5_r16
                val c01 =
                    if (isBeforeMeal) R.color.while_f0f else R.color.black_1
                val c02 =
                    if (isBeforeMeal.not()) R.color.while_f0f else R.color.black_1

                view.tvBeforeMeal.setBackgroundResource(b01)
                view.tvAfterMeal.setBackgroundResource(b02)
                view.tvBeforeMeal.setColorText(c01)
                view.tvAfterMeal.setColorText(c02)
                checkData()
            }
        }
    }

    private fun saveData() {
        binding!!.let { view ->
            calSelect.timeZone = TimeZone.getTimeZone("GMT")
            val d = calSelect.formatAs("yyyy-MM-dd'T'HH:mm:ss'Z'")
            // Waist and height send no meal type, and every other case, including a null type,
            // sends the before/after-meal text looked up through getEngString.
            val mealType = when (type) {
                VitalType.WAIST, VitalType.HEIGHT -> null
                else -> getEngString(textRes = if (isBeforeMeal) R.string.before_meal else R.string.after_meal)
            }
            val data = CreateVitalData().copy(
                startAt = d,
                type = type?.value,
                value = value,
                note = view.edtNote.getTextAsString(),
                weightNote = mealType,
            )
            // The caller reads the entry with getVitalData and the id with getLogID, and logID is
            // null when the dialog was opened without a log.
            notifyAction(Activity.RESULT_OK) {
                putParcelable(RESULT_DATA, data)
                putString(RESULT_ID, logID)
            }

        }
    }

    private fun showPickDate() {
        val pickDate = buildDateTimePickerDialog(calDefault = calSelect) {
            this.calSelect = it
            binding!!.let { view -> view.tvDate.text = calSelect.formatAs("MMM dd, yyyy - hh:mm a") }
            checkData()
        }
        pickDate.let {
            // no future dates
            it.datePicker.maxDate = System.currentTimeMillis()
            it.show()
        }
    }

    private fun showPickValue() {
        // Maps the type to the numeric code that DialogSelectVitalInfo.newArgs takes (waist 2,
        // weight 1, height 0). For a null type the local stays null and no picker opens.
        val type = when (type) {
            VitalType.WAIST -> 2
            VitalType.WEIGHT -> 1
            VitalType.HEIGHT -> 0
            else -> null
        }
        type?.let {
            val bundle = DialogSelectVitalInfo.newArgs(type, value)
            showDialogForResult(DialogSelectVitalInfo.EXTRA_RK_KEY, DialogSelectVitalInfo::class, bundle)
        }
    }

    private fun resultValue(b: Bundle) {
        // The child dialog is dismissed before the action code is checked, so cancelling also
        // closes it.
        currentDialog.dismiss()
        val code = b.getActionCode()
        if (code != Activity.RESULT_OK) return
        // The picker result is a pair of the entered text and a code. With METRIC the text is
        // parsed as a decimal. Otherwise code 0 goes through ftIntoInches and any other code
        // through toDecimal, and null text gives 0.0 in every branch.
        val value = DialogSelectVitalInfo.getValue(b) ?: return

        // non-metric values picked in feet are converted to inches
        this.value = when (unitMeasure) {
            UnitMeasurement.METRIC -> {
                value.first?.toDecimal() ?: 0.0
            }

            else -> {
                when (value.second) {
                    0 -> {
                        value.first?.ftIntoInches() ?: 0.0
                    }
                    else -> {
                        value.first?.toDecimal() ?: 0.0
                    }
                }
            }
        }
        binding!!.let {
            // Shows the picker's raw text, not the unit-formatted string that setupViews builds.
            it.tvValue.text = value.first
            checkData()
        }
    }

    companion object {
        private const val EXTRA_VITAL_TYPE = "extra_vital_type"
        private const val EXTRA_VITAL_LOG = "extra_vital_log"
        private const val EXTRA_UNIT_TYPE = "extra_unit_type"
        const val RESULT_DATA = "result_data"
        const val RESULT_ID = "result_id"

        fun getVitalData(bundle: Bundle): CreateVitalData? =
            bundle.getParcelable(RESULT_DATA)

        /**
         * Bundle.getString with a default returns "" when RESULT_ID is absent or was stored as
         * null, as happens for a new entry.
         */
        fun getLogID(bundle: Bundle) =
            bundle.getString(RESULT_ID, "")

        /**
         * Builds the argument bundle whose three keys getDataFrom reads back.
         */
        fun newArgs(
            type: VitalType?,
            vitalLog: LogVitalRp?,
            unitType: UnitMeasurement
        ) = Bundle().apply {
            putSerializable(EXTRA_VITAL_TYPE, type)
            putParcelable(EXTRA_VITAL_LOG, vitalLog)
            putSerializable(EXTRA_UNIT_TYPE, unitType)
        }
    }
}
