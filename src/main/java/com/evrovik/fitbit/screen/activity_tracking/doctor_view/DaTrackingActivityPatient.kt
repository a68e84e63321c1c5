/*
 * Shows one patient's activity data to a doctor by day, week or month. The base view model holds
 * the chosen mode and the selected day, week and month. vmChart loads the activity lists, totals,
 * bar chart and calorie text for a period and patient id. Each navigation action (previous, next,
 * a picker result or a mode switch) first works out a Calendar. It then has vmChart fetch that
 * period and the base view model update its selection. Week and month picks come back as dialog
 * results matched by the request keys registered in onCreate.
 */
package com.evrovik.fitbit.screen.activity_tracking.doctor_view

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.fitbit.di.FitbitVMPFactory
import com.evrovik.fitbit.screen.activity_tracking.ActivityTrackingChartVM
import com.evrovik.fitbit.screen.activity_tracking.ActivityTrackingDataVM
import com.evrovik.fitbit.screen.activity_tracking.TimeArrange
import com.evrovik.fitbit.screen.activity_tracking.custom_view_calendar.DialogPickWeekActivityTracking
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.dialog.v2.MonthPickerDialog
import com.galvoro.core.util.buildDatePickerDialog
import com.galvoro.date_converter.firstLastDayOfMonth
import com.galvoro.date_converter.to0AM
import kotlinx.coroutines.flow.update
import mhealth.system.getAppLocale
import java.util.Calendar
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.github.mikephil.charting.data.BarData
import com.evrovik.fitbit.R
import com.evrovik.fitbit.model.ItemActivitiesShow
import com.evrovik.fitbit.model.MultipleDayActivitiesShow
import com.evrovik.fitbit.model.TotalActivitiesSelected
import com.evrovik.fitbit.screen.activity_tracking.SelectTimeData
import com.evrovik.fitbit.screen.activity_tracking.ViewActivityTrackingData
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.compose.common.values.Gray_F4F7FA

class DaTrackingActivityPatient : BaseMVVMActivity<ActivityTrackingDataVM, FitbitVMPFactory>() {

    /**
     * Built in onCreate from the same factory as the base view model. Any read before that
     * assignment throws, including the flows collected in SetupContent.
     */
    lateinit var vmChart: ActivityTrackingChartVM

    /**
     * Set by extractData, which turns a missing id into 0. Every chart load passes it along with
     * the period.
     */
    var patientId: Int? = null

    companion object {
        const val EXTRA_PATIENT_ID = "extra_patient_id"
        const val RK_PICK_WEEK = "rk_pick_week"
        const val RK_PICK_MONTH = "rk_pick_month"
        /**
         * A null id is stored as 0, so the receiving screen cannot tell "no patient" apart from id
         * 0.
         */
        fun newArgs(
            patientId: Int?
        ) = Bundle().apply {
            putInt(EXTRA_PATIENT_ID, patientId ?: 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vmChart = ViewModelProvider(this, vmf)[ActivityTrackingChartVM::class.java]
        // Loads the initially selected day. It relies on patientId having been extracted already;
        // otherwise null is sent.
        vmChart.getDataByDay(viewModel.daySelectSF.value, patientId)

        // Dialog results are matched by request key: the week picker answers under RK_PICK_WEEK
        // and the month picker under RK_PICK_MONTH.
        registerDialogResultListener(RK_PICK_WEEK) { _, data ->
            resultPickWeek(data)
        }

        registerDialogResultListener(RK_PICK_MONTH) { _, data ->
            resultPickMonth(data)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that extractData reads, so a saved bundle is parsed the same
        // way as the launch arguments.
        outState.putInt(EXTRA_PATIENT_ID, patientId ?: 0)
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        patientId = bundle.getInt(EXTRA_PATIENT_ID, 0)
    }

    @Composable
    override fun SetupContent() {
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val timeArrangeState = viewModel.timeArrangeSF.collectAsStateWithLifecycle()
        val timeSelectState = viewModel.timeSelectSF.collectAsStateWithLifecycle()
        val onDayState = vmChart.onDayActivitiesSF.collectAsStateWithLifecycle()
        val onWeekState = vmChart.weekActivitiesSF.collectAsStateWithLifecycle()
        val onMonthState = vmChart.monthActivitiesSF.collectAsStateWithLifecycle()
        val chartLoadingState = vmChart.chartLoading.collectAsStateWithLifecycle()
        val timeArrange = timeArrangeState.value
        // Picks the values for the current mode. For example, WEEK uses weekTotalData,
        // weekBarChartData and weekCaloBurn. These are read through .value instead of being
        // collected like the lists above.
        val totalItem = when (timeArrange) {
            TimeArrange.DAY -> vmChart.dayTotalData.value
            TimeArrange.WEEK -> vmChart.weekTotalData.value
            TimeArrange.MONTH -> vmChart.monthTotalData.value
        }
        val barChart = when (timeArrange) {
            TimeArrange.DAY -> vmChart.dayBarChartData.value
            TimeArrange.WEEK -> vmChart.weekBarChartData.value
            TimeArrange.MONTH -> vmChart.monthBarChartData.value
        }
        val caloBurnChart = when (timeArrange) {
            TimeArrange.DAY -> vmChart.dayTotalCaloBurn.value
            TimeArrange.WEEK -> vmChart.weekCaloBurn.value
            TimeArrange.MONTH -> vmChart.monthCaloBurn.value
        }
        // Only the base view model's loading state blanks the whole screen. Chart loading is
        // passed down so the content can show it separately.
        if (loadingState.value == Status.LOADING) {
            LoadingNormal(Modifier.fillMaxSize())
        } else {
            // A null calorie value is shown as an empty AnnotatedString.
            DrActivityTrackingDataContent(
                onBack = { onBackPressedDispatcher.onBackPressed() },
                timeArrange = timeArrangeState.value,
                onClickTimeArrange = this::updateTimeSelect,
                timeTextSelect = timeSelectState.value,
                onClickTime = this::onClickTime,
                onClickPrev = this::onClickPrev,
                onClickNext = this::onClickNext,
                oneDayActivities = onDayState.value,
                weekActivities = onWeekState.value,
                monthActivities = onMonthState.value,
                totalActivitiesSelected = totalItem,
                chartLoading = chartLoadingState.value,
                chartData = barChart,
                caloBurn = caloBurnChart ?: AnnotatedString("")
            )
        }
    }

    /**
     * Steps forward one unit from the start of the current selection. A day moves by 1, a week
     * start by 7 days (a week starting on the 10th becomes the 17th), and a month's first day by 1
     * month (1 Jan becomes 1 Feb). A fresh Calendar is filled from timeInMillis so that add() does
     * not change the Calendar held by the view model. Because the when covers every TimeArrange,
     * cal is never null at the calls below.
     */
    private fun onClickNext() {
        var cal: Calendar? = null
        val timeArrange = viewModel.timeArrangeSF.value
        when (timeArrange) {
            TimeArrange.DAY -> {
                cal = Calendar.getInstance(getAppLocale())
                cal.timeInMillis = viewModel.daySelectSF.value.timeInMillis
                cal.add(Calendar.DAY_OF_MONTH, 1)
            }
            TimeArrange.WEEK -> {
                cal = Calendar.getInstance(getAppLocale())
                val calStartWeek = viewModel.weekSelectSF.value.first
                cal.timeInMillis = calStartWeek.timeInMillis
                cal.add(Calendar.DAY_OF_MONTH, 7)
            }
            TimeArrange.MONTH -> {
                cal = Calendar.getInstance(getAppLocale())
                cal.timeInMillis = viewModel.monthSelectSF.value.first.timeInMillis
                cal.add(Calendar.MONTH, 1)
            }
        }
        // The new period is fetched and then stored as the selection. Both calls get the same
        // shifted Calendar.
        vmChart.getDataByAction(cal, timeArrange, patientId)
        viewModel.updateCalChange(cal, timeArrange)
    }

    /**
     * Same as onClickNext, but with negative steps: -1 day, -7 days from the week start, or -1
     * month from the month's first day.
     */
    private fun onClickPrev() {
        var cal: Calendar? = null
        val timeArrange = viewModel.timeArrangeSF.value
        when (timeArrange) {
            TimeArrange.DAY -> {
                cal = Calendar.getInstance(getAppLocale())
                cal.timeInMillis = viewModel.daySelectSF.value.timeInMillis
                cal.add(Calendar.DAY_OF_MONTH, -1)
            }
            TimeArrange.WEEK -> {
                cal = Calendar.getInstance(getAppLocale())
                cal.timeInMillis = viewModel.weekSelectSF.value.first.timeInMillis
                cal.add(Calendar.DAY_OF_MONTH, -7)
            }
            TimeArrange.MONTH -> {
                cal = Calendar.getInstance(getAppLocale())
                cal.timeInMillis = viewModel.monthSelectSF.value.first.timeInMillis
                cal.add(Calendar.MONTH, -1)
            }
        }
        vmChart.getDataByAction(cal, timeArrange, patientId)
        viewModel.updateCalChange(cal, timeArrange)
    }

    /**
     * Opens the picker that matches the current mode: a date picker, the week dialog or the month
     * dialog.
     */
    private fun onClickTime() {
        when (viewModel.timeArrangeSF.value) {
            TimeArrange.DAY -> showDialogPickDate()
            TimeArrange.WEEK -> showDialogPickWeek()
            TimeArrange.MONTH -> showDialogPickMonth()
        }
    }

    /**
     * The open dialog is dismissed before the result is parsed, so a missing calendar still closes
     * it and then returns with no change. The picked month's first and last days give the range
     * that is loaded.
     */
    private fun resultPickMonth(data: Bundle) {
        findCurrentDialogByTag()?.dismiss()
        val monthPick = MonthPickerDialog.getCalendar(data) ?: return
        viewModel.updateCalChange(monthPick, TimeArrange.MONTH)
        val firstLastWeek = monthPick.firstLastDayOfMonth()
        vmChart.getDataByMonth(firstLastWeek.first, firstLastWeek.second, patientId)
    }

    private fun showDialogPickMonth() {
        val monthSelect = viewModel.monthSelectSF.value.first
        // Passes the selected month's first day and the current time.
        val args = MonthPickerDialog.newArgs(monthSelect, Calendar.getInstance())
        showDialogForResult(RK_PICK_MONTH, MonthPickerDialog::class, args)
    }

    /**
     * Dismisses first and returns quietly if the bundle holds no picked week. Otherwise the picked
     * Calendar becomes the week selection and is loaded for the patient.
     */
    private fun resultPickWeek(data: Bundle) {
        findCurrentDialogByTag()?.dismiss()
        val weekPicked = DialogPickWeekActivityTracking.getCalPicked(data) ?: return
        viewModel.updateCalChange(weekPicked, TimeArrange.WEEK)
        vmChart.getDataByWeek(weekPicked, patientId)
    }

    /**
     * Opens the week picker on the start of the current selection. Its result arrives under
     * RK_PICK_WEEK.
     */
    private fun showDialogPickWeek() {
        val weekSelect = viewModel.weekSelectSF.value.first
        val args = DialogPickWeekActivityTracking.newArgs(weekSelect)
        showDialogForResult(
            RK_PICK_WEEK,
            DialogPickWeekActivityTracking::class,
            args
        )
    }

    /**
     * The listener starts from today after to0AM and then overwrites year, month and day, so the
     * picked date keeps that reset time of day. The month from the picker goes straight into
     * Calendar.MONTH, and both use zero-based months, so no offset is added. The dialog opens on
     * the currently selected day.
     */
    private fun showDialogPickDate() {
        val timeSelect = viewModel.daySelectSF.value
        buildDatePickerDialog(
            listener = { view, year, month, dayOfMonth ->
                val cal = Calendar.getInstance().also { it.to0AM() }
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                viewModel.updateCalChange(cal, TimeArrange.DAY)
                vmChart.getDataByDay(cal, patientId)
            },
            calendar = timeSelect
        ).apply {
            // No dates after today can be picked
            val cal = Calendar.getInstance().also { it.to0AM() }
            datePicker.maxDate = cal.timeInMillis
        }.show()
    }

    /**
     * Stores the new mode and lets the base view model refresh its selection text. It then hands
     * vmChart all three current selections, so it can load whichever one the new mode needs.
     */
    private fun updateTimeSelect(time: TimeArrange) {
        viewModel.timeArrangeSF.update { time }
        viewModel.updateTimeSelect(time)
        vmChart.checkTimeArrange(
            data = time,
            day = viewModel.daySelectSF.value,
            week = viewModel.weekSelectSF.value,
            month = viewModel.monthSelectSF.value,
            patientId = patientId
        )
    }

}

/**
 * Stateless screen body. It wraps ViewActivityTrackingData in DrAppMainContent with the activity
 * tracking title, back navigation and a gray background. Every parameter has a default, so it can
 * be called with none; the lists and chart then start as null.
 */
@Composable
fun DrActivityTrackingDataContent(
	onBack: () -> Unit = {},
	timeArrange: TimeArrange = TimeArrange.DAY,
	onClickTimeArrange: (TimeArrange) -> Unit = {},
	timeTextSelect: SelectTimeData = SelectTimeData(),
	onClickTime: () -> Unit = {},
	onClickPrev: () -> Unit = {},
	onClickNext: () -> Unit = {},
	oneDayActivities: List<ItemActivitiesShow>? = null,
	weekActivities: List<MultipleDayActivitiesShow>? = null,
	monthActivities: List<MultipleDayActivitiesShow>? = null,
	totalActivitiesSelected: TotalActivitiesSelected? = null,
	chartLoading: Status = Status.SUCCESS,
	chartData: BarData? = null,
	caloBurn: AnnotatedString = AnnotatedString(""),
) = DrAppMainContent(
	title = stringResource(R.string.activity_tracking),
	onNavIconPressed = onBack,
	backgroundContent = Gray_F4F7FA,
) {
	// totalActivitiesSelected is passed on under the name selected. Every other argument keeps its
	// name.
	ViewActivityTrackingData(
		timeArrange = timeArrange,
		onClickTimeArrange = onClickTimeArrange,
		timeTextSelect = timeTextSelect,
		onClickTime = onClickTime,
		onClickPrev = onClickPrev,
		onClickNext = onClickNext,
		oneDayActivities = oneDayActivities,
		weekActivities = weekActivities,
		monthActivities = monthActivities,
		selected = totalActivitiesSelected,
		chartLoading = chartLoading,
		chartData = chartData,
		caloBurn = caloBurn,
	)
}
