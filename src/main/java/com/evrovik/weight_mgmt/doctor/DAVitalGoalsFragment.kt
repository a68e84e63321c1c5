package com.evrovik.weight_mgmt.doctor

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import co.velvezo.coroutines.launchSafe
import co.velvezo.extensions.toArrayList
import com.evrovik.entities.consult.VitalManagementInfo
import com.evrovik.entities.vital.ItemVitalGoalData
import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.dialog.DialogConfirmResetGoal
import com.evrovik.weight_mgmt.dialog.DialogQuickSetupGoals
import com.evrovik.weight_mgmt.dialog.DialogSelectVitalInfo
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.util.Utils
import com.galvoro.core.util.buildDatePickerDialog
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.ftIntoInches
import com.galvoro.units_of_measurement.toDecimal
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

class DAVitalGoalsFragment : BaseMVVMFragment<VitalGoalVM, WMVMFactory>() {

    companion object {
        const val DATA_VITAL = "data_vital"
        const val PATIENT_ID = "patient_id"
        const val FOR_PATIENT_ID = "for_patient_id"
        const val RK_QUICK_SETTING = "rk_quick_setting"
        const val RK_CONFIRM_RESET = "rk_confirm_reset"
        const val DATA_WM_PLAN = "data_wm_plan"
        const val DATA_WM_ALL_GOALS = "data_wm_all_goals"
        const val CONSULT_ID = "consult_id"
        const val IS_EDIT_MODE = "is_edit_mode"
        const val EXTRA_UNIT_MEASUREMENT = "extra_unit_measurement"

        fun newArgs(
            vital: VitalManagementInfo?,
            patientID: Int?,
            forPatientID: Int?,
            consultID: Int?,
            unitMeasurement: UnitMeasurement
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(DATA_VITAL, vital)
            // A null ID is stored as 0, so the reader cannot tell a missing ID from 0.
            bundle.putInt(PATIENT_ID, patientID ?: 0)
            bundle.putInt(FOR_PATIENT_ID, forPatientID ?: 0)
            bundle.putInt(CONSULT_ID, consultID ?: 0)
            bundle.putSerializable(EXTRA_UNIT_MEASUREMENT, unitMeasurement)
            return bundle
        }

        /**
         * This overload always opens edit mode. The first overload leaves IS_EDIT_MODE unset, and
         * extractData reads that as false.
         */
        fun newArgs(
            wmPlan: ItemWMPlanRP?,
            allGoals: List<ItemVitalGoalData>?,
            unitMeasurement: UnitMeasurement,
            consultID: Int?
        ): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(IS_EDIT_MODE, true)
            bundle.putParcelable(DATA_WM_PLAN, wmPlan)
            bundle.putParcelableArrayList(DATA_WM_ALL_GOALS, allGoals.toArrayList())
            bundle.putSerializable(EXTRA_UNIT_MEASUREMENT, unitMeasurement)
            bundle.putInt(CONSULT_ID, consultID ?: 0)
            return bundle
        }
    }

    override fun doObserver(): VitalGoalVM.() -> Unit = {
        observeLV(updateSuccess) {
            handleUpdateSuccess(it)
        }
    }

    @Composable
    override fun SetupContent() {
        // Falls back to an empty VitalGoalInfo, so the content never receives a null start point.
        val startPoint: VitalGoalInfo =
            getViewModel().startPointSF.collectAsStateWithLifecycle().value ?: VitalGoalInfo()
        val vitalGoalInfoSF = getViewModel().vitalGoalInfoSF.collectAsStateWithLifecycle().value
        val loadingState = getViewModel().loadingState.collectAsStateWithLifecycle()
        val checkInvalidData = getViewModel().checkInvalidData.collectAsStateWithLifecycle().value
        val unitMeasurement = getViewModel().unitMeasurement.collectAsStateWithLifecycle()
        val isEditMode = getViewModel().isEditMode

        WeightGoalContent(
            fragment = this,
            startPoint = startPoint,
            vitalGoalInfoStateFlow = vitalGoalInfoSF,
            isEditMode = isEditMode,
            canSave = checkInvalidData,
            confirmReset = { showDialogConfirm() },
            saveGoals = { getViewModel().saveGoals() },
            quickSetup = { showQuickSettingDialog() },
            addNewGoal = { getViewModel().addNewGoal() },
            deleteVitalGoal = ::deleteGoal,
            updateGoalDate = ::changeGoalDate,
            updateWeight = ::changeWeight,
            updateWaist = ::changeWaist,
            showSelectDateDialog = ::changeStartPointDate,
            onBack = ::onBackHandled,
            clickTitleGoal = ::clickTitleGoal,
            unitMeasurement = unitMeasurement.value
        )

        // Drawn after the content, so the loading overlay sits on top of it.
        if (loadingState.value == Status.LOADING) {
            LoadingNormal(modifier = Modifier.fillMaxSize())
        }
    }

    private fun deleteGoal(vitalGoalInfo: VitalGoalInfo) {
        getViewModel().deleteGoal(vitalGoalInfo)
    }

    private fun handleUpdateSuccess(isSuccess: Boolean?) {
        // A null or false result is ignored. Only true sends RESULT_OK back and leaves the screen.
        if (isSuccess == true) {
            val bundle = Bundle()
            bundle.putActionCode(Activity.RESULT_OK)
            setFragmentResult(bundle)
            onBackHandled()
        }
    }

    override fun onBackHandled(): Boolean {
        sendToNav { it.goBack() }
        return true
    }

    private fun changeGoalDate(vitalGoalInfo: VitalGoalInfo): Job = launchSafe(lifecycle = lifecycleScope) {
        val currentList = getViewModel().vitalGoalInfoSF.value ?: return@launchSafe
        // The index is taken when the picker opens and reused in onDateSet, so the new date is
        // written to that position in the list.
        val index = currentList.indexOfFirst { it.id == vitalGoalInfo.id }

        // A failure here is shown as a message and no picker opens.
        val minMaxCalendar = try {
            getViewModel().getMinMaxCalendar(vitalGoal = vitalGoalInfo, index = index)
        } catch (e: Exception) {
            getViewModel().setMessage(message = e.message)
            null
        }
        if (minMaxCalendar == null) return@launchSafe

        val defaultDate = Calendar.getInstance().apply {
            // A goal without a date opens the picker at its earliest allowed day.
            this.time = vitalGoalInfo.date ?: minMaxCalendar.first.time
        }

        buildDatePickerDialog(
            onDateSet = { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)

                getViewModel().vitalGoalInfoSF.update { old ->
                    Utils.updated(old.orEmpty(), index, vitalGoalInfo.copy(date = calendar.time))
                }
            }, calendar = defaultDate
        ).apply {
            datePicker.minDate = minMaxCalendar.first.time.time
            // The max date is set only when an upper bound exists; otherwise later dates stay
            // open.
            minMaxCalendar.second?.time?.time?.let { maxDate ->
                datePicker.maxDate = maxDate
            }
        }.show()
    }

    private fun changeStartPointDate(vitalGoalInfo: VitalGoalInfo): Job = launchSafe(lifecycle = lifecycleScope) {
        // The picker is not shown when checkHasPastGoal() returns true.
        if (getViewModel().checkHasPastGoal()) return@launchSafe
        val defaultDate = Calendar.getInstance().apply {
            // A start point without a date opens the picker at today.
            time = vitalGoalInfo.date ?: Date()
        }

        buildDatePickerDialog(
            onDateSet = { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                getViewModel().startPointSF.update { old ->
                    old?.copy(date = calendar.time)
                }
                getViewModel().resetDateGoal()
            }, calendar = defaultDate
        ).show()
    }

    private fun changeWaist(vitalGoalInfo: VitalGoalInfo) {
        // The selected goal is remembered before the dialog opens, so the result is applied to it.
        // A goal with no id opens no dialog.
        getViewModel().idGoalSelect = vitalGoalInfo.id ?: return
        // Falls back to the start point's waist, then to 0.0.
        val defaultValue = vitalGoalInfo.waist ?: (getViewModel().startPointSF.value?.waist ?: 0.0)
        // type 2 = waist
        val bundle = DialogSelectVitalInfo.newArgs(
            vitalInfoType = 2,
            defaultValue = defaultValue,
            unitMeasurement = getViewModel().unitMeasurement.value
        )
        // Weight and waist share this request key. The type in the result bundle tells them apart.
        showDialogForResult(
            requestKey = "extra_rk_key",
            classDialog = DialogSelectVitalInfo::class,
            extras = bundle
        )
    }

    private fun changeWeight(vitalGoalInfo: VitalGoalInfo) {
        getViewModel().idGoalSelect = vitalGoalInfo.id ?: return
        // Falls back to the start point's weight, then to 0.0.
        val defaultValue = vitalGoalInfo.weight ?: (getViewModel().startPointSF.value?.weight ?: 0.0)
        // type 1 = weight
        val bundle = DialogSelectVitalInfo.newArgs(
            vitalInfoType = 1,
            defaultValue = defaultValue,
            unitMeasurement = getViewModel().unitMeasurement.value
        )
        showDialogForResult(
            requestKey = "extra_rk_key",
            classDialog = DialogSelectVitalInfo::class,
            extras = bundle
        )
    }

    private fun clickTitleGoal(goal: VitalGoalInfo) {
        getViewModel().changeCollapseStatus(goal)
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)

        // Defaults to false when the key is absent, which is the case for args built by the first
        // newArgs overload.
        getViewModel().isEditMode = bundle.getBoolean(IS_EDIT_MODE, false)

        getViewModel().patientID = bundle.getInt(PATIENT_ID)
        getViewModel().forPatientID = bundle.getInt(FOR_PATIENT_ID)
        getViewModel().consultID = bundle.getInt(CONSULT_ID)

        // From API 33 the typed getter is used. Older versions use the untyped one with a cast.
        @Suppress("DEPRECATION")
        val unitMeasurement = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(EXTRA_UNIT_MEASUREMENT, UnitMeasurement::class.java)
        } else bundle.getSerializable(EXTRA_UNIT_MEASUREMENT) as? UnitMeasurement

        // In edit mode the start point is not taken from DATA_VITAL. The plan and goal list read
        // below are used instead.
        if (!getViewModel().isEditMode) {
            @Suppress("DEPRECATION")
            val itemVital = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(DATA_VITAL, VitalManagementInfo::class.java)
            } else bundle.getParcelable(DATA_VITAL)

            getViewModel().updateStartingPoint(itemVital, unitMeasurement)
        }

        @Suppress("DEPRECATION")
        getViewModel().wmPlan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(DATA_WM_PLAN, ItemWMPlanRP::class.java)
        } else bundle.getParcelable(DATA_WM_PLAN)

        @Suppress("DEPRECATION")
        getViewModel().allGoals = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(DATA_WM_ALL_GOALS, ItemVitalGoalData::class.java)
        } else bundle.getParcelableArrayList(DATA_WM_ALL_GOALS)

        // Runs last, after every field above has been set from the bundle.
        getViewModel().initAllData(unitMeasurement)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(DATA_VITAL, getViewModel().startPointSF.value)
        outState.putBoolean(IS_EDIT_MODE, getViewModel().isEditMode)

        // Null IDs are saved as 0, matching newArgs.
        outState.putInt(PATIENT_ID, getViewModel().patientID ?: 0)
        outState.putInt(FOR_PATIENT_ID, getViewModel().forPatientID ?: 0)
        outState.putInt(CONSULT_ID, getViewModel().consultID ?: 0)

        outState.putParcelable(DATA_WM_PLAN, getViewModel().wmPlan)
        outState.putParcelableArrayList(DATA_WM_ALL_GOALS, getViewModel().allGoals.toArrayList())
        outState.putSerializable(EXTRA_UNIT_MEASUREMENT, getViewModel().unitMeasurement.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three listeners must be registered before any dialog result arrives. The shared
        // "extra_rk_key" serves both the weight and waist dialogs.
        registerDialogResultListener(RK_QUICK_SETTING) { _, bundle -> resultQuickSetup(bundle) }
        registerDialogResultListener(RK_CONFIRM_RESET) { _, bundle -> resultConfirmReset(bundle) }
        registerDialogResultListener("extra_rk_key") { _, bundle ->
            resultChangeValueGoal(bundle)
        }
    }

    private fun resultChangeValueGoal(bundle: Bundle) {
        // The dialog is dismissed before the action code is checked, so it also closes on cancel.
        getCurrentDialog().dismiss()
        val actionCode = bundle.getActionCode()
        if (actionCode != Activity.RESULT_OK) return

        val valueSelected = DialogSelectVitalInfo.getValue(bundle) ?: return
        val value = if (getViewModel().unitMeasurement.value == UnitMeasurement.METRIC) {
            valueSelected.first.toDecimal()
        } else {
            // type 0 is entered as feet and inches in imperial units
            var value = if (valueSelected.second == 0) {
                valueSelected.first.ftIntoInches()
            } else valueSelected.first.toDecimal()
            value
        } ?: 0.0

        // Only types 1 (weight) and 2 (waist) update a goal. Any other type is dropped.
        when (valueSelected.second) {
            1 -> {
                getViewModel().changeWeightGoal(weight = value, goalId = getViewModel().idGoalSelect)
            }

            2 -> {
                getViewModel().changeWaistGoal(waistVal = value, goalId = getViewModel().idGoalSelect)
            }
        }
    }

    private fun resultConfirmReset(bundle: Bundle) {
        // The dialog closes either way. Goals are reset only on RESULT_OK.
        getCurrentDialog().dismiss()
        val actionCode = bundle.getActionCode()

        if (actionCode == Activity.RESULT_OK) {
            getViewModel().resetAllGoals()
        }
    }

    private fun resultQuickSetup(bundle: Bundle) {
        getCurrentDialog().dismiss()
        val actionCode = bundle.getActionCode()

        if (actionCode == Activity.RESULT_OK) {
            // A confirmed result without setup data is ignored.
            val setupGoals = DialogQuickSetupGoals.getSetupGoals(bundle) ?: return
            getViewModel().quickSetupGoals(setupGoals)
        }
    }

    private fun showDialogConfirm() {
        showDialogForResult(
            requestKey = RK_CONFIRM_RESET,
            classDialog = DialogConfirmResetGoal::class
        )
    }

    private fun showQuickSettingDialog() {
        showDialogForResult(
            requestKey = RK_QUICK_SETTING,
            classDialog = DialogQuickSetupGoals::class
        )
    }
}
