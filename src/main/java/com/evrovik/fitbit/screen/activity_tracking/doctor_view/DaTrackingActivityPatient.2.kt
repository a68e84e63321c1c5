package com.evrovik.fitbit.screen.activity_tracking.doctor_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.github.mikephil.charting.data.BarData
import com.evrovik.fitbit.R
import com.evrovik.fitbit.model.ItemActivitiesShow
import com.evrovik.fitbit.model.MultipleDayActivitiesShow
import com.evrovik.fitbit.model.TotalActivitiesSelected
import com.evrovik.fitbit.screen.activity_tracking.SelectTimeData
import com.evrovik.fitbit.screen.activity_tracking.TimeArrange
import com.evrovik.fitbit.screen.activity_tracking.ViewActivityTrackingData
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.compose.common.values.gray_F4F7FA
import com.galvoro.core.mvvm.Status

/**
 * Doctor-side screen that places the shared activity-tracking view under a titled scaffold with a
 * back action. Every parameter has a default, so it can be called with no arguments: DAY range,
 * SUCCESS status, null activity lists and chart, empty calorie text.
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
	onClickBack = onBack,
	backgroundColor = gray_F4F7FA,
) {
	// Every argument is forwarded unchanged, so a new input to ViewActivityTrackingData must also
	// be added here.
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
		totalActivitiesSelected = totalActivitiesSelected,
		chartLoading = chartLoading,
		chartData = chartData,
		caloBurn = caloBurn,
	)
}
