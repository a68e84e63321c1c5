/*
 * Shows and edits a patient's vital goals: a starting point (date, weight, height, waist) and a
 * list of goals, each with a date, weight and waist. extractData copies the launch arguments into
 * VitalGoalVM, and SetupContent renders the view model's flows through WeightGoalContent. Taps
 * open date pickers or dialogs, and dialog results come back through listeners keyed by request
 * key and are forwarded to the view model. The fragment and the view model share idGoalSelect: it
 * is set before the value dialog opens and read when its result arrives. When updateSuccess
 * reports true, the fragment publishes RESULT_OK and navigates back.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.compose.common.AppButtonGray
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.ItemInputRight
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.date_converter.formatAs
import com.galvoro.units_of_measurement.formatWeight
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatHeight

/**
 * Fragment that connects the Compose goal screen to VitalGoalVM. Every edit goes into the view
 * model's state flows, so the UI recomposes from those flows rather than from local state.
 */
class DAVitalGoalsFragment : BaseMVVMFragment<VitalGoalVM, WMVMFactory>() {

    /**
     * Bundle keys for the launch arguments and saved state, plus the request keys for the
     * quick-setup and reset dialogs. onSaveInstanceState writes under the same keys that
     * extractData reads.
     */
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

        /**
         * Arguments for creating goals from a vital record. A null ID is stored as 0, and
         * IS_EDIT_MODE is left unset, so extractData reads it as false and takes the starting
         * point from DATA_VITAL.
         */
        fun newArgs(
            vital: VitalManagementInfo?,
            patientID: Int?,
            forPatientID: Int?,
            consultID: Int?,
            unitMeasurement: UnitMeasurement
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(DATA_VITAL, vital)
            bundle.putInt(PATIENT_ID, patientID ?: 0)
            bundle.putInt(FOR_PATIENT_ID, forPatientID ?: 0)
            bundle.putInt(CONSULT_ID, consultID ?: 0)
            bundle.putSerializable(EXTRA_UNIT_MEASUREMENT, unitMeasurement)
            return bundle
        }

        /**
         * Arguments for editing an existing plan. IS_EDIT_MODE is set to true, and no patient IDs
         * are stored, so extractData's getInt calls fall back to 0 for PATIENT_ID and
         * FOR_PATIENT_ID.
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
            // toArrayList turns the optional list into the ArrayList type that
            // putParcelableArrayList requires.
            bundle.putParcelableArrayList(DATA_WM_ALL_GOALS, allGoals.toArrayList())
            bundle.putSerializable(EXTRA_UNIT_MEASUREMENT, unitMeasurement)
            bundle.putInt(CONSULT_ID, consultID ?: 0)
            return bundle
        }
    }

    /**
     * Observes only updateSuccess. All other view model state reaches the UI through the flows
     * collected in SetupContent.
     */
    override fun doObserver(): VitalGoalVM.() -> Unit = {
        observeLV(updateSuccess) {
            handleUpdateSuccess(it)
        }
    }

    @Composable
    override fun SetupContent() {
        // A null starting point is replaced by an empty VitalGoalInfo, so the starting-point card
        // can still be drawn before any data has loaded.
        val startPoint: VitalGoalInfo =
            viewModel.startPointSF.collectAsStateWithLifecycle().value ?: VitalGoalInfo()
        val vitalGoalInfoSF = viewModel.vitalGoalInfoSF.collectAsStateWithLifecycle().value
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val checkInvalidData = viewModel.checkInvalidData.collectAsStateWithLifecycle().value
        val unitMeasurement = viewModel.unitMeasurement.collectAsStateWithLifecycle()
        // isEditMode is read as a plain property, not collected from a flow like the values above.
        val isEditMode = viewModel.isEditMode

        WeightGoalContent(
            fragment = this,
            info = startPoint,
            list = vitalGoalInfoSF.orEmpty(),
            isEdit = isEditMode,
            showError = checkInvalidData,
            resetGoal = { showDialogConfirm() },
            saveGoal = { viewModel.saveGoals() },
            quickSetting = { showQuickSettingDialog() },
            addGoal = { viewModel.addNewGoal() },
            deleteGoal = ::deleteGoal,
            clickDate = ::changeGoalDate,
            clickWeight = ::changeWeight,
            clickWaist = ::changeWaist,
            clickStartDate = ::changeStartPointDate,
            clickBlackToParent = ::onBackHandled,
            clickTitleGoal = ::clickTitleGoal,
            unitMeasurement = unitMeasurement.value
        )

        // The full-size loading indicator is emitted after the main content, but only while the
        // status is LOADING.
        if (loadingState.value == Status.LOADING) {
            LoadingNormal(modifier = Modifier.fillMaxSize())
        }
    }

    private fun deleteGoal(vitalGoalInfo: VitalGoalInfo) {
        viewModel.deleteGoal(vitalGoalInfo)
    }

    /**
     * A null or false result does nothing. Only true sends RESULT_OK to the caller and then leaves
     * the screen.
     */
    private fun handleUpdateSuccess(isSuccess: Boolean?) {
        if (isSuccess == true) {
            val bundle = Bundle()
            bundle.putActionCode(Activity.RESULT_OK)
            setFragmentResult(bundle)
            onBackHandled()
        }
    }

    /**
     * Returning true marks the back press as handled after asking the navigator to go back.
     */
    override fun onBackHandled(): Boolean {
        sendToNav { it.goBack() }
        return true
    }

    /**
     * Opens a date picker for one goal, with limits from getMinMaxCalendar. The goal is found by
     * id, and if no id matches, the index passed on is -1.
     */
    private fun changeGoalDate(vitalGoalInfo: VitalGoalInfo): Job = lifecycleScope.launchSafe {
        val currentList = viewModel.vitalGoalInfoSF.value ?: return@launchSafe
        val index = currentList.indexOfFirst { it.id == vitalGoalInfo.id }

        // Any exception from getMinMaxCalendar is shown as a message, and the picker is not
        // opened.
        val minMaxCalendar = try {
            viewModel.getMinMaxCalendar(vitalGoalInfo = vitalGoalInfo, index = index)
        } catch (e: Exception) {
            viewModel.showMessage(message = e.message)
            null
        }
        if (minMaxCalendar == null) return@launchSafe

        // The picker starts on the goal's own date, or on the earliest allowed date if the goal
        // has none.
        val defaultDate = Calendar.getInstance().apply {
            this.time = vitalGoalInfo.date ?: minMaxCalendar.first.time
        }

        // The listener uses Calendar.getInstance() and sets only the year, month and day, so the
        // current time of day stays on the chosen date. It then replaces the list entry at the
        // index found earlier with a copy of the goal as it was when tapped.
        buildDatePickerDialog(
            listener = { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)

                viewModel.vitalGoalInfoSF.update { old ->
                    Utils.updated(old.orEmpty(), index, vitalGoalInfo.copy(date = calendar.time))
                }
            }, calendar = defaultDate
        ).apply {
            // The minimum date always applies. The maximum is set only when the second calendar of
            // the pair and its time are non-null, so the range can be open-ended.
            datePicker.minDate = minMaxCalendar.first.time.time
            minMaxCalendar.second?.time?.time?.let { maxDate ->
                datePicker.maxDate = maxDate
            }
        }.show()
    }

    /**
     * Changes the starting point's date. The picker does not open when checkHasPastGoal returns
     * true.
     */
    private fun changeStartPointDate(vitalGoalInfo: VitalGoalInfo): Job = lifecycleScope.launchSafe {
        if (viewModel.checkHasPastGoal()) return@launchSafe
        val defaultDate = Calendar.getInstance().apply {
            // With no starting date, the picker starts on today.
            time = vitalGoalInfo.date ?: Date()
        }

        // If startPointSF holds null, the update leaves it null. resetDateGoal is called after
        // every pick, so goal dates are reset to match the new starting point.
        buildDatePickerDialog(
            listener = { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                viewModel.startPointSF.update { old ->
                    old?.copy(date = calendar.time)
                }
                viewModel.resetDateGoal()
            }, calendar = defaultDate
        ).show()
    }

    /**
     * Asks for a waist goal. A goal without an id returns before any dialog opens. The id is saved
     * in idGoalSelect because the dialog result carries only the value and its type.
     */
    private fun changeWaist(vitalGoalInfo: VitalGoalInfo) {
        viewModel.idGoalSelect = vitalGoalInfo.id ?: return
        // The dialog starts on the goal's waist, then the starting point's waist, then 0.0.
        val defaultValue = vitalGoalInfo.waist ?: (viewModel.startPointSF.value?.waist ?: 0.0)
        // type 2 = waist
        val bundle = DialogSelectVitalInfo.newArgs(
            type = 2,
            selectedValue = defaultValue,
            unitMeasurement = viewModel.unitMeasurement.value
        )
        // The "extra_rk_key" request key must match the listener registered in onViewCreated,
        // which routes the result to resultChangeValueGoal.
        showDialogForResult(
            requestKey = "extra_rk_key",
            dialogClazz = DialogSelectVitalInfo::class,
            args = bundle
        )
    }

    /**
     * Does the same as changeWaist, but for weight (dialog type 1), with the same early return for
     * a missing id and the same shared idGoalSelect.
     */
    private fun changeWeight(vitalGoalInfo: VitalGoalInfo) {
        viewModel.idGoalSelect = vitalGoalInfo.id ?: return
        // The default weight falls back in the same order: the goal's weight, then the starting
        // point's weight, then 0.0.
        val defaultValue = vitalGoalInfo.weight ?: (viewModel.startPointSF.value?.weight ?: 0.0)
        // type 1 = weight
        val bundle = DialogSelectVitalInfo.newArgs(
            type = 1,
            selectedValue = defaultValue,
            unitMeasurement = viewModel.unitMeasurement.value
        )
        showDialogForResult(
            requestKey = "extra_rk_key",
            dialogClazz = DialogSelectVitalInfo::class,
            args = bundle
        )
    }

    /**
     * Passes the goal to the view model to toggle its collapsed state. ItemGoalInfo calls this
     * only for past goals.
     */
    private fun clickTitleGoal(goal: VitalGoalInfo) {
        viewModel.changeCollapseStatus(goal)
    }

    /**
     * Reads the arguments into the view model in a fixed order. isEditMode must be set first
     * because it decides whether DATA_VITAL is read. initAllData runs last, once the plan, the
     * goals and the unit are all in place.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)

        viewModel.isEditMode = bundle.getBoolean(IS_EDIT_MODE, false)

        viewModel.patientID = bundle.getInt(PATIENT_ID)
        viewModel.forPatientID = bundle.getInt(FOR_PATIENT_ID)
        viewModel.consultID = bundle.getInt(CONSULT_ID)

        // From Android 13 (TIRAMISU) the typed getSerializable is used, and older versions use the
        // deprecated untyped call with a safe cast. A missing or wrong-typed value gives a null
        // unit.
        @Suppress("DEPRECATION")
        val unitMeasurement = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(EXTRA_UNIT_MEASUREMENT, UnitMeasurement::class.java)
        } else bundle.getSerializable(EXTRA_UNIT_MEASUREMENT) as? UnitMeasurement

        // In edit mode the starting point is not taken from DATA_VITAL here. Only creation mode
        // passes a vital record to updateStartingPoint.
        if (!viewModel.isEditMode) {
            @Suppress("DEPRECATION")
            val itemVital = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(DATA_VITAL, VitalManagementInfo::class.java)
            } else bundle.getParcelable(DATA_VITAL)

            viewModel.updateStartingPoint(itemVital, unitMeasurement)
        }

        // The plan and goal list are read in both modes. In creation-mode arguments these keys are
        // absent, so both fields become null.
        @Suppress("DEPRECATION")
        viewModel.wmPlan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(DATA_WM_PLAN, ItemWMPlanRP::class.java)
        } else bundle.getParcelable(DATA_WM_PLAN)

        @Suppress("DEPRECATION")
        viewModel.allGoals = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(DATA_WM_ALL_GOALS, ItemVitalGoalData::class.java)
        } else bundle.getParcelableArrayList(DATA_WM_ALL_GOALS)

        viewModel.initAllData(unitMeasurement)
    }

    /**
     * Saves the current state under the same keys as the launch arguments. The current starting
     * point goes under DATA_VITAL, and null IDs are stored as 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(DATA_VITAL, viewModel.startPointSF.value)
        outState.putBoolean(IS_EDIT_MODE, viewModel.isEditMode)

        outState.putInt(PATIENT_ID, viewModel.patientID ?: 0)
        outState.putInt(FOR_PATIENT_ID, viewModel.forPatientID ?: 0)
        outState.putInt(CONSULT_ID, viewModel.consultID ?: 0)

        outState.putParcelable(DATA_WM_PLAN, viewModel.wmPlan)
        outState.putParcelableArrayList(DATA_WM_ALL_GOALS, viewModel.allGoals.toArrayList())
        outState.putSerializable(EXTRA_UNIT_MEASUREMENT, viewModel.unitMeasurement.value)
    }

    /**
     * Registers the three dialog result listeners once the view exists. Each request key here
     * matches the one passed to showDialogForResult.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerDialogResultListener(RK_QUICK_SETTING) { _, bundle -> resultQuickSetup(bundle) }
        registerDialogResultListener(RK_CONFIRM_RESET) { _, bundle -> resultConfirmReset(bundle) }
        registerDialogResultListener("extra_rk_key") { _, bundle ->
            resultChangeValueGoal(bundle)
        }
    }

    /**
     * Handles the value picker's result. The dialog is dismissed first, and any action other than
     * RESULT_OK is ignored.
     */
    private fun resultChangeValueGoal(bundle: Bundle) {
        currentDialog.dismiss()
        val actionCode = bundle.getActionCode()
        if (actionCode != Activity.RESULT_OK) return

        // getValue returns a pair: the entered value and its type. A null pair is ignored.
        val valueSelected = DialogSelectVitalInfo.getValue(bundle) ?: return
        // In metric every type goes through toDecimal. In imperial, type 0 goes through
        // ftIntoInches and the other types through toDecimal. The trailing 0.0 applies when either
        // branch gives null.
        val value = if (viewModel.unitMeasurement.value == UnitMeasurement.METRIC) {
            valueSelected.first.toDecimal()
        } else {
            // type 0 is entered as feet and inches in imperial units
            var value = if (valueSelected.second == 0) {
                valueSelected.first.ftIntoInches()
            } else valueSelected.first.toDecimal()
            value
        } ?: 0.0

        // Type 1 updates the weight and type 2 the waist of the goal whose id was saved in
        // idGoalSelect. Any other type changes nothing.
        when (valueSelected.second) {
            1 -> {
                viewModel.changeWeightGoal(number = value, id = viewModel.idGoalSelect)
            }

            2 -> {
                viewModel.changeWaistGoal(number = value, id = viewModel.idGoalSelect)
            }
        }
    }

    /**
     * Resets all goals only when the confirm dialog returns RESULT_OK. The dialog is dismissed in
     * every case.
     */
    private fun resultConfirmReset(bundle: Bundle) {
        currentDialog.dismiss()
        val actionCode = bundle.getActionCode()

        if (actionCode == Activity.RESULT_OK) {
            viewModel.resetAllGoals()
        }
    }

    /**
     * Applies the quick-setup values only on RESULT_OK, and only when the dialog returned a setup.
     */
    private fun resultQuickSetup(bundle: Bundle) {
        currentDialog.dismiss()
        val actionCode = bundle.getActionCode()

        if (actionCode == Activity.RESULT_OK) {
            val setupGoals = DialogQuickSetupGoals.getSetupGoals(bundle) ?: return
            viewModel.quickSetupGoals(setupGoals)
        }
    }

    /**
     * Opens the reset confirmation. Its result comes back under RK_CONFIRM_RESET.
     */
    private fun showDialogConfirm() {
        showDialogForResult(
            requestKey = RK_CONFIRM_RESET,
            dialogClazz = DialogConfirmResetGoal::class
        )
    }

    /**
     * Opens the quick-setup dialog. Its result comes back under RK_QUICK_SETTING.
     */
    private fun showQuickSettingDialog() {
        showDialogForResult(
            requestKey = RK_QUICK_SETTING,
            dialogClazz = DialogQuickSetupGoals::class
        )
    }
}

/**
 * Card-style "add goal" row. The click handler sits after the shadow and background but before the
 * vertical padding, so the whole card, padding included, responds to taps.
 */
@Composable
internal fun AddGoal(
    modifier: Modifier,
    addGoal: () -> Unit
) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                Color.White,
                RoundedCornerShape(8.dp)
            ).clickWithDeDay { addGoal() }
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon
        AppImage(
            modifier = Modifier.size(16.dp),
            resId = R.drawable.ic_plus_circle_blue_1
        )

        Spacer(Modifier.width(8.dp))

        // Title
        AppTextNormal16(
            text = stringResource(R.string.add_goal),
            color = R.color.blue_0984E3
        )
    }
}

/**
 * Header above the goal list, preceded by a 20 dp spacer. That spacer is emitted into the caller's
 * layout, outside the row, so it adds space in the parent column.
 */
@Composable
internal fun GoalsHeader(
    modifier: Modifier,
    isEdit: Boolean,
    quickSetting: () -> Unit
) {
    Spacer(Modifier.height(20.dp))

    Row(
        modifier = modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppTextBold16(
            text = stringResource(R.string.goals)
        )
        // The weighted spacer pushes the quick-setup action to the trailing edge.
        Spacer(Modifier.weight(1f))

        // Quick setup appears only when not editing an existing plan.
        if (isEdit.not()) {
            Row(
                modifier = Modifier.clickWithDeDay { quickSetting() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppImage(resId = R.drawable.ic_settings_blue_24px)

                Spacer(Modifier.width(8.dp))
                // Title
                AppTextNormal16(
                    text = stringResource(R.string.quick_setup),
                    color = R.color.blue_0984E3
                )
            }
        }
    }
}

/**
 * One goal card with a title row and, unless collapsed, its date, weight and waist fields. The
 * unit is collected from the fragment's view model, which is cast to VitalGoalVM.
 */
@Composable
internal fun ItemGoalInfo(
    fragment: DAVitalGoalsFragment,
    info: VitalGoalInfo,
    goalInfo: VitalGoalInfo,
    isEdit: Boolean,
    modifier: Modifier,
    deleteGoal: () -> Unit,
    clickDate: () -> Unit,
    clickWeight: () -> Unit,
    clickWaist: () -> Unit,
    clickTitleGoal: () -> Unit
) {
    val unitMeasurement = (fragment.viewModel as VitalGoalVM).unitMeasurement.collectAsStateWithLifecycle()
    Column(
        modifier
            .padding(horizontal = 16.dp)
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                Color.White,
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickWithDeDay {
                    // Tapping the title toggles collapse only for past goals. For other goals the
                    // tap does nothing.
                    if (goalInfo.isPastGoal) clickTitleGoal()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppTextBold14(
                text = goalInfo.goalName
            )
            Spacer(Modifier.weight(1f))
            // The delete icon takes priority. The collapse arrow appears only for past goals that
            // cannot be deleted.
            if (goalInfo.canDelete) {
                AppImage(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .clickWithDeDay { deleteGoal() },
                    resId = R.drawable.ic_circle_close_gray
                )
            } else if (goalInfo.isPastGoal) {
                AppImage(
                    resId = R.drawable.ic_down_arrow_black
                )
            }
        }

        // A collapsed card shows only its title row.
        if (goalInfo.isCollapse.not()) {
            Spacer(Modifier.height(16.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            ItemInputRight(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickWithDeDay {
                        // Past goals are read-only. Taps on their date, weight or waist fields are
                        // ignored.
                        if (goalInfo.isPastGoal.not()) clickDate()
                    },
                label = stringResource(R.string.date),
                value = goalInfo.date.formatAs("MMM dd, yyyy"),
                hint = "Mmm DD, YYYY",
                icon = R.drawable.ic_calendar_gray_24px,
                color = if (goalInfo.date == null && isEdit) R.color.red_CB2027 else R.color.black_1
            )

            Spacer(Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            ItemInputRight(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickWithDeDay {
                        if (goalInfo.isPastGoal.not()) clickWeight()
                    },
                label = stringResource(R.string.weight),
                value = unitMeasurement.value.formatWeight(goalInfo.weight.formatWeight()),
                hint = stringResource(R.string.enter_weight),
                icon = R.drawable.ic_arrow_right_gray_3,
                color = if (goalInfo.weight == null && isEdit) R.color.red_CB2027 else R.color.black_1
            )

            Spacer(Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            ItemInputRight(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickWithDeDay {
                        if (goalInfo.isPastGoal.not()) clickWaist()
                    },
                label = stringResource(R.string.waist),
                value = unitMeasurement.value.formatWaist(goalInfo.waist.formatWaist()),
                hint = stringResource(R.string.enter_waist_size),
                icon = R.drawable.ic_arrow_right_gray_3,
                color = if (goalInfo.waist == null && isEdit) R.color.red_CB2027 else R.color.black_1
            )
        }
    }
}

/**
 * Preview of the whole screen with an empty goal list, metric units and no-op callbacks. It is
 * written as an extension so that `this` can supply the fragment parameter.
 */
@Preview
@Composable
fun DAVitalGoalsFragment.PreviewWeightGoalContent() {
    WeightGoalContent(
        fragment = this,
        info = VitalGoalInfo(),
        list = listOf(),
        isEdit = false,
        showError = false,
        resetGoal = {},
        saveGoal = {},
        quickSetting = {},
        addGoal = {},
        deleteGoal = {},
        clickDate = {},
        clickWeight = {},
        clickWaist = {},
        clickStartDate = {},
        clickBlackToParent = {},
        clickTitleGoal = {},
        unitMeasurement = UnitMeasurement.METRIC
    )
}

/**
 * Starting-point card. Only the date row is tappable, and weight, height and waist are
 * display-only. The unit comes from the view model, as in ItemGoalInfo.
 */
@Composable
internal fun StartingPointContent(
    fragment: DAVitalGoalsFragment,
    modifier: Modifier,
    info: VitalGoalInfo?,
    clickDate: () -> Unit
) {
    val unitMeasurement = (fragment.viewModel as VitalGoalVM).unitMeasurement.collectAsStateWithLifecycle()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(12.dp))

        AppTextBold16(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.starting_point)
        )

        Spacer(Modifier.height(12.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    Color.White,
                    RoundedCornerShape(8.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The date row's hint is empty, so a missing date shows no placeholder text.
            ItemInputRight(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickWithDeDay { clickDate() },
                label = stringResource(R.string.date),
                value = info?.date.formatAs("MMM dd, yyyy"),
                hint = "",
                icon = R.drawable.ic_calendar_gray_24px
            )

            Spacer(Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            ItemInputRight(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.weight),
                value = unitMeasurement.value.formatWeight(info?.weight.formatWeight()),
                hint = "",
                icon = R.drawable.ic_arrow_right_gray_3
            )

            Spacer(Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            ItemInputRight(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.height),
                value = unitMeasurement.value.formatHeight(info?.height),
                hint = "",
                icon = R.drawable.ic_arrow_right_gray_3
            )

            Spacer(Modifier.height(12.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            Spacer(Modifier.height(12.dp))

            ItemInputRight(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.waist),
                value = unitMeasurement.value.formatWaist(info?.waist.formatWaist()),
                hint = "",
                icon = R.drawable.ic_arrow_right_gray_3
            )
        }
    }
}

/**
 * Metric/imperial toggle. Each chip is highlighted from the unit passed in, and tapping a chip
 * asks the view model to switch units.
 */
@Composable
internal fun UnitMeasurementContent(
    fragment: DAVitalGoalsFragment,
    modifier: Modifier,
    unitMeasurement: UnitMeasurement
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppTextSemiBold17(
            modifier = Modifier.weight(1f),
            text = "Units"
        )

        AppTextNormal15(
            modifier = Modifier
                .background(
                    if (unitMeasurement == UnitMeasurement.METRIC) Blue_0984E3 else Gray_EFF2F5,
                    RoundedCornerShape(22.dp)
                )
                .clickWithDeDay { fragment.viewModel.changeUnitMeasurement(UnitMeasurement.METRIC) }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = stringResource(R.string.metric),
            color = if (unitMeasurement == UnitMeasurement.METRIC) Color.White else BLACK_1
        )

        Spacer(Modifier.width(8.dp))

        // This chip is highlighted for any unit other than METRIC. Tapping it always selects
        // IMPERIAL.
        AppTextNormal15(
            modifier = Modifier
                .background(
                    if (unitMeasurement != UnitMeasurement.METRIC) Blue_0984E3 else Gray_EFF2F5,
                    RoundedCornerShape(22.dp)
                )
                .clickWithDeDay { fragment.viewModel.changeUnitMeasurement(UnitMeasurement.IMPERIAL) }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = stringResource(R.string.imperial),
            color = if (unitMeasurement != UnitMeasurement.METRIC) Color.White else BLACK_1
        )
    }
}

/**
 * Lays out the screen: a scrolling column holding the unit toggle, the starting point, the goals
 * header, one card per goal and the add button, with the bottom action bar underneath.
 */
@Composable
private fun WeightGoalContent(
    fragment: DAVitalGoalsFragment,
    info: VitalGoalInfo,
    list: List<VitalGoalInfo>,
    isEdit: Boolean,
    showError: Boolean,
    resetGoal: () -> Unit,
    saveGoal: () -> Unit,
    quickSetting: () -> Unit,
    addGoal: () -> Unit,
    deleteGoal: (VitalGoalInfo) -> Unit,
    clickDate: (VitalGoalInfo) -> Unit,
    clickWeight: (VitalGoalInfo) -> Unit,
    clickWaist: (VitalGoalInfo) -> Unit,
    clickStartDate: (VitalGoalInfo) -> Unit,
    clickBlackToParent: () -> Unit,
    clickTitleGoal: (VitalGoalInfo) -> Unit,
    unitMeasurement: UnitMeasurement
) {
    DrAppMainContent(
        title = stringResource(R.string.goal_setting),
        onNavIconPressed = clickBlackToParent
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the scrolling part all the height left after the bottom bar, so the
            // buttons stay visible below the scrolled content.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                UnitMeasurementContent(
                    fragment = fragment,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    unitMeasurement = unitMeasurement
                )

                StartingPointContent(
                    fragment = fragment,
                    modifier = Modifier.fillMaxWidth(),
                    info = info,
                    clickDate = { clickStartDate(info) }
                )

                GoalsHeader(
                    modifier = Modifier.fillMaxWidth(),
                    isEdit = isEdit,
                    quickSetting = quickSetting
                )

                // Each goal card gets its own lambdas, which capture that card's goalInfo so
                // callbacks know which goal was tapped.
                list.forEach { goalInfo ->
                    Spacer(Modifier.height(12.dp))

                    ItemGoalInfo(
                        fragment = fragment,
                        info = info,
                        goalInfo = goalInfo,
                        isEdit = showError,
                        modifier = Modifier.fillMaxWidth(),
                        deleteGoal = { deleteGoal(goalInfo) },
                        clickDate = { clickDate(goalInfo) },
                        clickWeight = { clickWeight(goalInfo) },
                        clickWaist = { clickWaist(goalInfo) },
                        clickTitleGoal = { clickTitleGoal(goalInfo) }
                    )
                }

                Spacer(Modifier.height(12.dp))

                AddGoal(
                    modifier = Modifier.fillMaxWidth(),
                    addGoal = addGoal
                )

                Spacer(Modifier.height(24.dp))
            }

            // In edit mode the primary button reads "save and apply"; otherwise it reads "finish
            // setup".
            WeightGoalsBottomAction(
                isCompleted = isEdit,
                resetGoal = resetGoal,
                saveGoal = saveGoal
            )
        }
    }
}

/**
 * Bottom bar with a reset button and a primary save button, each weighted 1f so they share the
 * width equally.
 */
@Composable
internal fun WeightGoalsBottomAction(
    isCompleted: Boolean,
    resetGoal: () -> Unit,
    saveGoal: () -> Unit
) {
    // Divider
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = Color(android.graphics.Color.parseColor("#14000000"))
    )
    // Buttons
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppButtonGray(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.reset_goal),
            colors = ButtonDefaults.buttonColors(containerColor = Gray_EFF2F5),
            fontSize = 14.sp,
            onClick = { resetGoal() }
        )

        Spacer(Modifier.width(12.dp))

        // The save callback is passed straight through as onClick, while reset is wrapped in a
        // lambda. Both simply run the callback on a tap.
        AppButtonBlue(
            modifier = Modifier.weight(1f),
            text = stringResource(if (isCompleted) R.string.save_and_apply else R.string.finish_setup),
            fontSize = 14.sp,
            onClick = saveGoal
        )
    }
}
