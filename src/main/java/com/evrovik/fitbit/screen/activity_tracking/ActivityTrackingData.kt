/*
 * Builds the Fitbit activity screen for one patient: an activity collects state from two view
 * models and passes it into a Compose tree of the selected day, week or month.
 * ActivityTrackingDataContent picks one of three bodies from the Fitbit user: the chart and
 * activity list, a prompt to grant more scopes, or a prompt to connect Fitbit. Taps on the arrange
 * tabs, the prev and next arrows and the period text call back into the activity. The activity
 * updates the selection held by viewModel and asks vmChart to load data for it, and the new values
 * flow back through SetupContent. Screens opened through launchFitbit make the Fitbit user load
 * again when they close, which can switch which body is shown.
 */
package com.evrovik.fitbit.screen.activity_tracking

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.fitbit.di.FitbitVMPFactory
import com.evrovik.fitbit.screen.activity_tracking.custom_view_calendar.DialogPickWeekActivityTracking
import com.evrovik.fitbit.screen.login.LoginActivityFitbit
import com.evrovik.fitbit.screen.profile.FitbitAccountFragment
import com.evrovik.fitbit.screen.profile.ManageDataSyncFragment
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.v2.MonthPickerDialog
import com.galvoro.core.util.buildDatePickerDialog
import com.galvoro.date_converter.firstLastDayOfMonth
import com.galvoro.date_converter.to0AM
import kotlinx.coroutines.flow.update
import mhealth.system.getAppLocale
import java.util.Calendar
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.evrovik.entities.fitbit.FitbitUser
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.fitbit.R
import com.evrovik.fitbit.model.ItemActivitiesShow
import com.evrovik.fitbit.model.MultipleDayActivitiesShow
import com.evrovik.fitbit.model.TotalActivitiesSelected
import com.evrovik.fitbit.screen.activity_tracking.chart_tool.ActivityTrackingDayChartMarkerView
import com.evrovik.fitbit.screen.activity_tracking.chart_tool.ActivityTrackingMultipleDayChartMarkerView
import com.evrovik.fitbit.screen.activity_tracking.chart_tool.ActivityTrackingValueFormatter
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal10
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.ItemButtonTimeArrangeSelect
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.common.values.Gray_8596A3
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F4F7FA
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.core.mvvm.Status

/**
 * Wraps one of three bodies in the AppMainContent frame, whose end icon opens the account screen.
 * Every parameter has a default, so the preview below can call it with no arguments. The data view
 * needs a non-null userFitbit whose refreshTokenExpiredAt is null or blank. A null user, or one
 * whose refreshTokenExpiredAt holds any text, falls to the connect prompt.
 */
@Composable
private fun ActivityTrackingDataContent(
    onClickRight: () -> Unit = {},
    onConnectFitbit: () -> Unit = {},
    goSettingDataSync: () -> Unit = {},
    timeArrange: TimeArrange = TimeArrange.DAY,
    onClickTimeArrange: (TimeArrange) -> Unit = {},
    timeTextSelect: SelectTimeData = SelectTimeData(),
    onClickTime: () -> Unit = {},
    onClickPrev: () -> Unit = {},
    onClickNext: () -> Unit = {},
    userFitbit: FitbitUser? = null,
    oneDayActivities: List<ItemActivitiesShow>? = null,
    weekActivities: List<MultipleDayActivitiesShow>? = null,
    monthActivities: List<MultipleDayActivitiesShow>? = null,
    totalActivitiesSelected: TotalActivitiesSelected? = null,
    chartLoading: Status = Status.SUCCESS,
    chartData: BarData? = null,
    caloBurn: AnnotatedString = AnnotatedString(""),
    patientVital: VitalPatientData? = null,
) {
    AppMainContent(
        endIconClick = onClickRight,
        title = stringResource(R.string.activity_tracking),
        backgroundContent = Gray_F4F7FA,
        content = {
            val refreshTokenExpiredAt = userFitbit?.refreshTokenExpiredAt
            if (userFitbit != null && refreshTokenExpiredAt.isNullOrBlank()) {
                // A linked user with every scope that hasFullScope checks gets the data view;
                // otherwise the scope prompt sends the user to the data-sync settings screen.
                if (userFitbit.hasFullScope()) {
                    // Arguments are passed by position, so their order must match
                    // ViewActivityTrackingData's parameters; totalActivitiesSelected lands in its
                    // selected parameter.
                    ViewActivityTrackingData(
                        timeArrange,
                        onClickTimeArrange,
                        timeTextSelect,
                        onClickTime,
                        onClickPrev,
                        onClickNext,
                        oneDayActivities,
                        weekActivities,
                        monthActivities,
                        totalActivitiesSelected,
                        chartLoading,
                        chartData,
                        caloBurn
                    )
                } else {
                    ReLoginToSetScopeSync(
                        Modifier
                            .fillMaxSize()
                            .background(Color.White),
                        goSettingDataSync
                    )
                }
            } else {
                // Uses the patient's avatar when patientVital has loaded; before that the avatar
                // is null.
                ConnectFitbitAccountContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    avatar = patientVital?.avatar,
                    onConnectFitbit = onConnectFitbit,
                )
            }
        }
    )
}

/**
 * Lays the whole data view out as one LazyColumn. The order is a top gap, the chart block, the
 * calorie line, the activities header, the totals and then the list for the current arrange. All
 * three activity lists are passed in, but only the one matching timeArrange is read.
 */
@Composable
fun ViewActivityTrackingData(
    timeArrange: TimeArrange,
    onClickTimeArrange: (TimeArrange) -> Unit,
    timeTextSelect: SelectTimeData,
    onClickTime: () -> Unit,
    onClickPrev: () -> Unit,
    onClickNext: () -> Unit,

    oneDayActivities: List<ItemActivitiesShow>? = null,
    weekActivities: List<MultipleDayActivitiesShow>? = null,
    monthActivities: List<MultipleDayActivitiesShow>? = null,
    selected: TotalActivitiesSelected? = null,
    chartLoading: Status = Status.SUCCESS,
    chartData: BarData? = null,
    caloBurn: AnnotatedString = AnnotatedString(""),
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)) {
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {
            ActivityTrackChart(
                modifier = Modifier,
                arrange = timeArrange,
                onClickTimeArrange = onClickTimeArrange,
                data = timeTextSelect,
                onClickTime = onClickTime,
                onClickPrev = onClickPrev,
                onClickNext = onClickNext,
                status = chartLoading,
                chartData = chartData,
            )
        }

        item{
            CaloBurnInfoContent(modifier = Modifier, timeArrange = timeArrange, calo = caloBurn)
        }

        item{
            ItemHeaderActivityTracking(modifier = Modifier)
        }

        item{
            TotalActivityTrackingValue(modifier = Modifier, selected = selected)
        }

        // Switching arrange swaps the list items at this point; lists loaded for the other
        // arranges stay in their parameters unused.
        when(timeArrange){
            TimeArrange.DAY -> dayActivitiesUI(oneDayActivities)
            TimeArrange.WEEK -> weekActivitiesUI(weekActivities)
            TimeArrange.MONTH -> monthActivitiesUI(monthActivities)
        }

        // Together with the next spacer this leaves a 32dp gap under the last list item.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Adds one lazy item per activity of the selected day, each styled as a white row with 16dp
 * padding on the start, top and end. A null or empty list adds a single "no activity records" row
 * instead, so the section is never blank.
 */
private fun LazyListScope.dayActivitiesUI(oneDayActivities: List<ItemActivitiesShow>?){
    if(!oneDayActivities.isNullOrEmpty()){
        items(oneDayActivities) { item ->
            ItemDetailActivityTracking(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                imageId = item.iconActivity,
                label = item.activityName,
                timeCreate = item.timeCreated,
                totalTimeValue = item.totalTimeActivityShow,
                totalKcalValue = item.totalCalories,
            )
        }
    }else{
        item{
            ItemDetailActivityTrackingEmpty(modifier = Modifier)
        }
    }
}

/**
 * Adds one lazy item per day group of the week. A divider follows every group except the last.
 * With three groups, indexes 0 and 1 get a divider and index 2, the lastIndex, does not. A null or
 * empty list gives the single empty row.
 */
private fun LazyListScope.weekActivitiesUI(weekActivities: List<MultipleDayActivitiesShow>?){
    if(!weekActivities.isNullOrEmpty()){
        itemsIndexed(weekActivities){ index, itemActivities ->
            ItemMultipleDayActivities(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White),
                show = itemActivities,
                isShowDivider = index != weekActivities.lastIndex
            )
        }
    }else{
        item{
            ItemDetailActivityTrackingEmpty(modifier = Modifier)
        }
    }
}

/**
 * Same rule as the week list, applied to the month's day groups: a divider under every group but
 * the last, and one empty row when there is nothing to show.
 */
private fun LazyListScope.monthActivitiesUI(monthActivities: List<MultipleDayActivitiesShow>?){
    if(!monthActivities.isNullOrEmpty()){
        itemsIndexed(monthActivities){ index,itemActivities ->
            ItemMultipleDayActivities(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White),
                show = itemActivities,
                isShowDivider = index != monthActivities.lastIndex
            )
        }
    }else{
        item{
            ItemDetailActivityTrackingEmpty(modifier = Modifier)
        }
    }
}

/**
 * With every default in place userFitbit is null, so the preview renders the connect-Fitbit prompt
 * rather than the chart.
 */
@Preview
@Composable
fun PreviewActivityTrackingDataContent() {
    ActivityTrackingDataContent()
}

/**
 * Stacks the calories title, the day/week/month tabs, the period navigator and the chart,
 * separated by 16dp gaps. Only Status.LOADING turns into the spinner. SUCCESS and any other status
 * both draw the chart, even when chartData is null.
 */
@Composable
internal fun ActivityTrackChart(modifier: Modifier,
                       arrange: TimeArrange,
                       onClickTimeArrange: (TimeArrange) -> Unit,
                       data: SelectTimeData,
                       onClickTime: () -> Unit,
                       onClickPrev: () -> Unit,
                       onClickNext: () -> Unit,
                       status: Status = Status.SUCCESS,
                       chartData: BarData? = null,
                       ){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier) {
        AppTextBold16(text = stringResource(R.string.calories_burned))

        Spacer(modifier = Modifier.height(16.dp))

        TimeArrangeSelectContent(
            onClick = { onClickTimeArrange(it) },
            arrange = arrange
        )

        Spacer(modifier = Modifier.height(16.dp))

        TimeSelectedContent(
            modifier = Modifier.fillMaxWidth(),
            onClickTime = onClickTime,
            onClickPrev = onClickPrev,
            onClickNext = onClickNext,
            data = data
        )

        Spacer(modifier = Modifier.height(16.dp))

        ChartActivityTrackingContent(
            chartLoading = status == Status.LOADING,
            chartData = chartData,
            arrange = arrange
        )
    }
}

/**
 * Sizes the chart from the width it is given. currentHeight starts at 0dp, so the first pass draws
 * the spinner or chart at zero height. Once onGloballyPositioned reports the width, the state
 * change recomposes at the real height. For example, 1080px at density 3 is 360dp wide, so the
 * chart is 252dp high.
 */
@Composable
fun ChartActivityTrackingContent(chartLoading: Boolean,
                                 chartData: BarData? = null,
                                 arrange: TimeArrange = TimeArrange.DAY
) {
    var currentHeight by remember {
        mutableStateOf(0.dp)
    }

    val context = LocalContext.current

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinate ->
                // chart height is 70% of the measured width
                currentHeight =
                    ((coordinate.size.width / context.resources.displayMetrics.density) * 0.7).dp
            }
    ) {
        // The spinner takes the chart's place at the same height. Because the AndroidView leaves
        // composition while loading, its factory runs again afterwards and builds a new BarChart.
        if (chartLoading) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(currentHeight)
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Main_blue,
                    strokeWidth = 2.dp
                )
            }
        }

        else {
            // The factory runs once each time the AndroidView enters composition. It sets the
            // fixed styling: the asset font on labels, a white background, touch, drag and pinch
            // zoom on, and no description, legend or bar shadows. It also hides the right axis,
            // puts the x axis at the bottom with about 5 labels, and starts the left axis at 0 so
            // bars rise from zero. The update block runs after the factory and on later
            // recompositions. It re-applies everything that depends on arrange and chartData to
            // the same view.
            AndroidView(
                factory = { context ->
                    val chart = BarChart(context)

                    val typeFace = Typeface.createFromAsset(
                        context.assets,
                        "fonts/inter_regular.ttf"
                    )

                    chart.getPaint(Chart.PAINT_INFO).typeface = typeFace

                    chart.clipToOutline = true
                    chart.setBackgroundResource(android.R.color.white)
                    chart.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    chart.setScaleEnabled(true)
                    chart.description.isEnabled = false
                    chart.isDragEnabled = true
                    chart.setPinchZoom(true)
                    chart.setTouchEnabled(true)
                    chart.setDrawGridBackground(false)
                    chart.setDrawBarShadow(false)
                    chart.legend.isEnabled = false

                    //right axis
                    chart.axisRight.setDrawLabels(false)
                    chart.axisRight.setDrawAxisLine(false)
                    chart.axisRight.setDrawGridLines(false)

                    chart.xAxis.setDrawGridLines(false)
                    chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
                    chart.xAxis.axisLineColor = context.getColor(R.color.gray_f4f7fa)
                    chart.xAxis.textColor = context.getColor(R.color.gray_6A7882)
                    chart.xAxis.labelCount = 5
                    chart.xAxis.isGranularityEnabled = true
                    chart.xAxis.typeface = typeFace

                    chart.axisLeft.gridColor = context.getColor(R.color.gray_f4f7fa)
                    chart.axisLeft.setDrawAxisLine(false)
                    chart.axisLeft.textColor = context.getColor(R.color.gray_6A7882)
                    chart.axisLeft.axisMinimum = 0f
                    chart.axisLeft.typeface = typeFace

                    chart
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(currentHeight),
                update = { view ->
                    val markerView: MarkerView = if(arrange == TimeArrange.DAY){
                        // The DAY arrange uses the single-day marker; both marker types inflate
                        // the same layout. A new marker is built on every update. Setting
                        // chartView gives it the chart it draws on, so it can position itself
                        // within the chart's bounds.
                        ActivityTrackingDayChartMarkerView(context, R.layout.chart_activity_tracking_custom_marker_view)
                    }else{
                        // Week and month share the multiple-day marker. After the marker, the
                        // x-axis formatter is rebuilt for the current arrange. The data is then
                        // assigned, notifyDataSetChanged recalculates the axes from it and
                        // invalidate redraws. A null chartData leaves the chart in its no-data
                        // state.
                        ActivityTrackingMultipleDayChartMarkerView(context, R.layout.chart_activity_tracking_custom_marker_view)
                    }
                    markerView.chartView = view
                    view.marker = markerView

                    view.xAxis.valueFormatter = ActivityTrackingValueFormatter(arrange, view.context)

                    view.data = chartData
                    view.notifyDataSetChanged()
                    view.invalidate()
                }
            )
        }
    }
}

/**
 * Draws one activity as a ConstraintLayout row. The activity icon sits at top-left, the name sits
 * 8dp to its right and the creation time is pinned to the top-right corner. Under the name are the
 * calories and then the duration.
 */
@Composable
private fun ItemDetailActivityTracking(modifier: Modifier,
                               imageId: Int,
                               label: String,
                               timeCreate: String,
                               totalTimeValue: AnnotatedString,
                               totalKcalValue: String,
)
{
    ConstraintLayout(modifier = modifier) {
        // Five references, one for each placed child; each child uses its reference in
        // constrainAs.
        val (iconActivityImg, txtActivityName, txtTimeCreated, contentTimeIcon, contentCalIcon) = createRefs()

        AppImage(
            resId = imageId,
            modifier = Modifier.constrainAs(iconActivityImg) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
        )

        AppTextBold14(
            text = label,
            modifier = Modifier.constrainAs(txtActivityName) {
                top.linkTo(iconActivityImg.top)
                start.linkTo(iconActivityImg.end, margin = 8.dp)
            }
        )

        // Anchored to the parent's top and end only, so its position does not depend on the name's
        // length.
        AppTextNormal10(
            text = timeCreate,
            color = Gray_8596A3,
            modifier = Modifier.constrainAs(txtTimeCreated) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )

        // Although declared first, the duration row starts 16dp after the calorie row's end.
        // ConstraintLayout places children by their links, not their declaration order, so
        // calories show first on screen.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.constrainAs(contentTimeIcon) {
                top.linkTo(txtActivityName.bottom, margin = 4.dp)
                start.linkTo(contentCalIcon.end, margin = 16.dp)
            }
        ) {
            AppImage(resId = R.drawable.ic_clock_gray8596a3_24px)
            Spacer(modifier = Modifier.width(8.dp))
            AppTextNormal14(text = totalTimeValue)
        }

        // Starts at the name's start, so the calorie row lines up under the name rather than under
        // the icon.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.constrainAs(contentCalIcon){
                top.linkTo(txtActivityName.bottom, margin = 4.dp)
                start.linkTo(txtActivityName.start)
            }
        ) {
            AppImage(resId = R.drawable.ic_fire_activity)
            Spacer(modifier = Modifier.width(8.dp))
            AppTextNormal14(text = totalKcalValue)
            Spacer(modifier = Modifier.width(4.dp))
            // The unit is a fixed "kcal" string placed 4dp after totalCalories, so the
            // totalCalories value is expected to carry just the number.
            AppTextNormal12(text = "kcal", color = Gray_6A7882)
        }


    }
}

/**
 * Section title shown once above the totals, whichever arrange is selected.
 */
@Composable
internal fun ItemHeaderActivityTracking(
    modifier: Modifier
){
    AppTextBold16(
        text = stringResource(R.string.activities),
        modifier = modifier
    )
}

/**
 * The single placeholder row used by all three list builders when their list is null or empty.
 */
@Composable
private fun ItemDetailActivityTrackingEmpty(
    modifier: Modifier
){
    AppTextNormal14(
        text = stringResource(R.string.no_activity_records),
        color = R.color.gray_8596A3,
        modifier = modifier
    )
}

/**
 * Draws one day group for week and month views. A header row holds the date on the left and that
 * day's total calories on the right, padded 24dp from the top. Below it, each activity is drawn
 * with the same row used in the day view.
 */
@Composable
private fun ItemMultipleDayActivities(modifier: Modifier, show: MultipleDayActivitiesShow, isShowDivider: Boolean){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp
                )
        ) {

            AppTextNormal14(text = show.date)

            // The weighted spacer takes all free width, pushing the total to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            AppTextNormal14(text = show.totalCalories)
        }

        // Activities are composed with forEach inside the Column, so a whole day group is one
        // LazyColumn item and is not split up lazily.
        show.itemActivities.forEach { item ->
            ItemDetailActivityTracking(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                imageId = item.iconActivity,
                label = item.activityName,
                timeCreate = item.timeCreated,
                totalTimeValue = item.totalTimeActivityShow,
                totalKcalValue = item.totalCalories,
            )
        }

        // The caller passes false for the last group, so a 24dp gap and divider separate groups
        // without trailing after the final one.
        if(isShowDivider){
            Spacer(modifier = Modifier.height(24.dp))

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = Gray_EFF2F5,
                thickness = 1.dp
            )
        }
    }
}

/**
 * Draws a divider and one label/value row for the calorie figure. A null calo draws nothing at
 * all, not even the divider. ViewActivityTrackingData passes a non-null AnnotatedString, and
 * SetupContent substitutes an empty one for null, so on that path the row always shows, possibly
 * with a blank value.
 */
@Composable
fun CaloBurnInfoContent(modifier: Modifier,
                        timeArrange: TimeArrange,
                        calo: AnnotatedString? = AnnotatedString("")
){
    calo?.let {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = Gray_F4F7FA,
            thickness = 1.dp
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier
        ) {
            // The DAY view labels the figure as a total; week and month label it as an average per
            // day. The value itself arrives already formatted.
            AppTextBold14(text = if(timeArrange == TimeArrange.DAY) stringResource(R.string.total_calo_burn) else stringResource(R.string.avg_calo_burn_per_day))

            Spacer(modifier = Modifier.weight(1f))

            AppTextNormal14(text = calo)
        }
    }
}

/**
 * A segmented control of three equally weighted buttons on a rounded grey track. A button is
 * marked selected by comparing arrange with its own value. Tapping any button, including the one
 * already selected, reports that button's arrange rather than toggling.
 */
@Composable
private fun TimeArrangeSelectContent(onClick: (TimeArrange) -> Unit = {},
                             arrange: TimeArrange) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(color = Gray_F4F7FA, shape = RoundedCornerShape(8.dp))
            .padding(2.dp)
    ) {
        ItemButtonTimeArrangeSelect(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            text = stringResource(R.string.day),
            selected = arrange == TimeArrange.DAY,
            onClick = {
                onClick(TimeArrange.DAY)
            }
        )

        ItemButtonTimeArrangeSelect(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            text = stringResource(R.string.week),
            selected = arrange == TimeArrange.WEEK,
            onClick = {
                onClick(TimeArrange.WEEK)
            }
        )

        ItemButtonTimeArrangeSelect(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            text = stringResource(R.string.month),
            selected = arrange == TimeArrange.MONTH,
            onClick = {
                onClick(TimeArrange.MONTH)
            }
        )
    }
}

/**
 * A period navigator: the prev arrow on the left, the period text with a down chevron in the
 * middle, and the next icon on the right. The two weight(1f) spacers split the free space evenly,
 * keeping the text centred. Only the text opens the picker; the chevron next to it has no click
 * handler.
 */
@Composable
private fun TimeSelectedContent(modifier: Modifier,
                        onClickTime: () -> Unit,
                        onClickPrev: () -> Unit,
                        onClickNext: () -> Unit,
                        data: SelectTimeData)
{
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
    ) {

        AppImage(
            resId = R.drawable.ic_chevron_left_24px,
            modifier = Modifier.clickWithDeDay { onClickPrev() }
        )

        Spacer(modifier = Modifier.weight(1f))

        AppTextNormal14(
            text = data.timeText,
            modifier = Modifier.clickWithDeDay { onClickTime() }
        )

        Spacer(modifier = Modifier.width(2.dp))

        AppImage(
            resId = R.drawable.ic_chevron_down,
            scale = ContentScale.None,
            modifier = Modifier.size(16.dp)
        )

        Spacer(modifier = Modifier.weight(1f))

        // The next icon's drawable comes from SelectTimeData rather than being fixed here, so
        // whatever builds that state chooses which icon shows.
        AppImage(
            resId = data.iconRight,
            modifier = Modifier.clickWithDeDay { onClickNext() }
        )
    }
}

/**
 * Shows active calories and active duration for the selected period, then a divider. A null
 * selected shows both titles with empty values.
 */
@Composable
internal fun TotalActivityTrackingValue(modifier: Modifier, selected: TotalActivitiesSelected?)
{
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        ItemValueTotalActivityTracking(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.active_calories),
            value = selected?.totalCalories ?: AnnotatedString("")
        )

        Spacer(modifier = Modifier.height(16.dp))

        ItemValueTotalActivityTracking(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.active_duration),
            value = selected?.totalActiveMin ?: AnnotatedString("")
        )

        Spacer(modifier = Modifier.height(24.dp))

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = Gray_F4F7FA,
            thickness = 1.dp
        )
    }
}

/**
 * Title on the left, value pushed to the right edge by the weighted spacer. The value is kept to
 * one line with an ellipsis, and its 16dp start padding keeps a gap from the title when the row is
 * tight.
 */
@Composable
private fun ItemValueTotalActivityTracking(modifier: Modifier,
                                   title: String,
                                   value: AnnotatedString,
){
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        AppTextNormal14(text = title, modifier = Modifier.wrapContentSize())

        Spacer(modifier = Modifier.weight(1f))

        AppTextNormal14(
            text = value,
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = 16.dp
                ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The patient's own activity screen, opened from the health data centre. It shows the Fitbit
 * activity of patientId by day, week or month, or asks to connect Fitbit (or to grant the missing
 * scopes) first.
 */
class ActivityTrackingData : BaseMVVMActivity<ActivityTrackingDataVM, FitbitVMPFactory>() {

    /**
     * Built in onCreate from the same factory as viewModel. It owns the activity lists, totals,
     * chart data and chart loading status, while viewModel owns the selected periods, the arrange
     * and the Fitbit user. SetupContent reads it, so it must not be read before onCreate assigns
     * it.
     */
    lateinit var vmChart: ActivityTrackingChartVM

    companion object {
        /**
         * Key shared by newArgs, onSaveInstanceState and extractData, so all three must agree on
         * it.
         */
        const val EXTRA_PATIENT_ID = "extra_patient_id"
        /**
         * Request key for the week picker; it has to match between showDialogForResult in
         * onClickTime and the listener registered in onCreate.
         */
        const val RK_PICK_WEEK = "rk_pick_week"
        /**
         * Request key for the month picker, paired in the same way as the week key.
         */
        const val RK_PICK_MONTH = "rk_pick_month"

        /**
         * A null patientId is stored as 0. extractData also defaults a missing key to 0, so "no
         * patient" and "absent" both read back as 0.
         */
        fun newArgs(patientId: Int?) = Bundle().apply {
            putInt(EXTRA_PATIENT_ID, patientId ?: 0)
        }
    }

    // Connecting, re-granting scopes and the account screen can all change the Fitbit link, so the
    // user is fetched again when they close.
    private val launchFitbit = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.getFitbitUserInfo()
    }

    /**
     * The first chart load is always the day view, for whatever daySelectSF holds at this point,
     * and it runs alongside the user and patient requests. The dialog listeners are registered on
     * every creation, so a pick result delivered after recreation still reaches resultPickWeek or
     * resultPickMonth.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vmChart = ViewModelProvider(this, vmf)[ActivityTrackingChartVM::class.java]
        viewModel.getFitbitUserInfo()
        viewModel.getPatientInfo()
        vmChart.getDataByDay(viewModel.daySelectSF.value, viewModel.patientId)
        registerDialogResultListener(RK_PICK_WEEK) { _, data -> resultPickWeek(data) }
        registerDialogResultListener(RK_PICK_MONTH) { _, data -> resultPickMonth(data) }
    }

    /**
     * Writes patientId under the same key as newArgs so extractData can read it back in the same
     * way; a null id is written as 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_PATIENT_ID, viewModel.patientId ?: 0)
    }

    /**
     * Overwrites viewModel.patientId from the bundle; an absent key gives 0.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        viewModel.patientId = bundle.getInt(EXTRA_PATIENT_ID, 0)
    }

    /**
     * Every flow is collected before the loading check, so the same state reads happen whether or
     * not the loader returns early. While loadingState is LOADING the whole screen is only a
     * full-screen loader. Otherwise the collected values are handed down, with the per-arrange
     * values chosen here from timeArrange.
     */
    @Composable
    override fun SetupContent() {
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val timeArrange = viewModel.timeArrangeSF.collectAsStateWithLifecycle().value
        val timeSelectState = viewModel.timeSelectSF.collectAsStateWithLifecycle()
        val userState = viewModel.fitbitUserSF.collectAsStateWithLifecycle()
        val patientState = viewModel.patientData.collectAsStateWithLifecycle()
        val onDayState = vmChart.onDayActivitiesSF.collectAsStateWithLifecycle()
        val onWeekState = vmChart.weekActivitiesSF.collectAsStateWithLifecycle()
        val onMonthState = vmChart.monthActivitiesSF.collectAsStateWithLifecycle()
        val chartLoadingState = vmChart.chartLoading.collectAsStateWithLifecycle()
        if (loadingState.value == Status.LOADING) {
            LoadingNormal(Modifier.fillMaxSize())
            return
        }
        // The prev and next arrows share onClickStep, differing only in direction: -1 steps back
        // and +1 steps forward.
        ActivityTrackingDataContent(
            onClickRight = this::goFitbitAccount,
            onConnectFitbit = this::goConnectFitbit,
            goSettingDataSync = this::goSettingDataSync,
            timeArrange = timeArrange,
            onClickTimeArrange = this::updateTimeSelect,
            timeTextSelect = timeSelectState.value,
            onClickTime = this::onClickTime,
            onClickPrev = { onClickStep(-1) },
            onClickNext = { onClickStep(1) },
            userFitbit = userState.value,
            oneDayActivities = onDayState.value,
            weekActivities = onWeekState.value,
            monthActivities = onMonthState.value,
            totalActivitiesSelected = when (timeArrange) {
                // Totals, chart data and the calorie line each have separate day, week and month
                // values in vmChart. Only the set for the current timeArrange is passed down.
                TimeArrange.DAY -> vmChart.dayTotalData.value
                TimeArrange.WEEK -> vmChart.weekTotalData.value
                TimeArrange.MONTH -> vmChart.monthTotalData.value
            },
            chartLoading = chartLoadingState.value,
            chartData = when (timeArrange) {
                TimeArrange.DAY -> vmChart.dayBarChartData.value
                TimeArrange.WEEK -> vmChart.weekBarChartData.value
                TimeArrange.MONTH -> vmChart.monthBarChartData.value
            },
            caloBurn = when (timeArrange) {
                // A null calorie value for the current arrange becomes an empty AnnotatedString,
                // so CaloBurnInfoContent still draws its divider and label.
                TimeArrange.DAY -> vmChart.dayTotalCaloBurn.value
                TimeArrange.WEEK -> vmChart.weekCaloBurn.value
                TimeArrange.MONTH -> vmChart.monthCaloBurn.value
            } ?: AnnotatedString(""),
            patientVital = patientState.value,
        )
    }

    /**
     * Opens the Fitbit login; its result is not read, only used by launchFitbit's callback to
     * fetch the user again.
     */
    private fun goConnectFitbit() {
        launchFitbit.launch(Intent(this, LoginActivityFitbit::class.java))
    }

    /**
     * Opens the data-sync settings with the current Fitbit user, which may be null if it has not
     * loaded.
     */
    private fun goSettingDataSync() {
        val args = ManageDataSyncFragment.newArgs(viewModel.fitbitUserSF.value)
        launchFitbit.launch(OpenActivity2.getIntent(this, ManageDataSyncFragment::class.java, args))
    }

    /**
     * Opens the account screen with both the current Fitbit user and the patient data as they are
     * at the moment of the tap.
     */
    private fun goFitbitAccount() {
        val args = FitbitAccountFragment.newArgs(viewModel.fitbitUserSF.value, viewModel.patientData.value)
        launchFitbit.launch(OpenActivity2.getIntent(this, FitbitAccountFragment::class.java, args))
    }

    /**
     * Steps one day, 7 days or one month forward (1) or back (-1) from the current selection.
     */
    private fun onClickStep(step: Int) {
        // The arrange is read when the tap happens, so the step size follows whichever tab is
        // selected.
        val timeArrange = viewModel.timeArrangeSF.value
        // A fresh calendar built with the app's locale, set from the stored selection below, so
        // the stored Calendar objects are not changed here.
        val cal = Calendar.getInstance(getAppLocale())
        when (timeArrange) {
            TimeArrange.DAY -> {
                cal.timeInMillis = viewModel.daySelectSF.value.timeInMillis
                cal.add(Calendar.DAY_OF_MONTH, step)
            }
            TimeArrange.WEEK -> {
                // Week steps start from the first calendar of the stored week pair. If that week
                // starts on day 10, a step of -1 moves the start to day 3.
                cal.timeInMillis = viewModel.weekSelectSF.value.first.timeInMillis
                cal.add(Calendar.DAY_OF_MONTH, 7 * step)
            }
            TimeArrange.MONTH -> {
                // Month steps move the first calendar of the stored month pair. Calendar.add
                // clamps the day of month when the target month is shorter.
                cal.timeInMillis = viewModel.monthSelectSF.value.first.timeInMillis
                cal.add(Calendar.MONTH, step)
            }
        }
        // vmChart and viewModel both receive the same cal instance. The load is requested before
        // the selection is stored, which is the reverse of the order used by the picker handlers.
        vmChart.getDataByAction(cal, timeArrange, viewModel.patientId)
        viewModel.updateCalChange(cal, timeArrange)
    }

    /**
     * Opens the picker for the current arrange. Day uses the platform date picker. Week uses the
     * week dialog seeded with the stored week's first calendar. Month uses the month picker seeded
     * with the stored month's first calendar and a calendar for now.
     */
    private fun onClickTime() {
        when (viewModel.timeArrangeSF.value) {
            TimeArrange.DAY -> showDialogPickDate()
            TimeArrange.WEEK -> showDialogForResult(
                RK_PICK_WEEK,
                DialogPickWeekActivityTracking::class,
                DialogPickWeekActivityTracking.newArgs(viewModel.weekSelectSF.value.first)
            )
            TimeArrange.MONTH -> showDialogForResult(
                RK_PICK_MONTH,
                MonthPickerDialog::class,
                MonthPickerDialog.newArgs(viewModel.monthSelectSF.value.first, Calendar.getInstance())
            )
        }
    }

    /**
     * Dismisses the dialog found by tag, then returns with nothing changed if the result holds no
     * calendar. Otherwise it stores the picked month and loads the data for the range that
     * firstLastDayOfMonth derives from it.
     */
    private fun resultPickMonth(data: Bundle) {
        findCurrentDialogByTag()?.dismiss()
        val monthPick = MonthPickerDialog.getCalendar(data) ?: return
        viewModel.updateCalChange(monthPick, TimeArrange.MONTH)
        val firstLast = monthPick.firstLastDayOfMonth()
        vmChart.getDataByMonth(firstLast.first, firstLast.second, viewModel.patientId)
    }

    /**
     * Same pattern as the month result. The picked calendar is stored and also passed unchanged to
     * getDataByWeek, which receives a single calendar rather than a range.
     */
    private fun resultPickWeek(data: Bundle) {
        findCurrentDialogByTag()?.dismiss()
        val weekPicked = DialogPickWeekActivityTracking.getCalPicked(data) ?: return
        viewModel.updateCalChange(weekPicked, TimeArrange.WEEK)
        vmChart.getDataByWeek(weekPicked, viewModel.patientId)
    }

    /**
     * The new calendar starts at 0 AM today. Only year, month and day are then replaced, so the
     * time stays at midnight. The listener's month is zero-based, the same as Calendar.MONTH, so
     * it is set without adjustment. The dialog opens on the stored day.
     */
    private fun showDialogPickDate() {
        buildDatePickerDialog(
            listener = { _, year, month, dayOfMonth ->
                val cal = Calendar.getInstance().also { it.to0AM() }
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                viewModel.updateCalChange(cal, TimeArrange.DAY)
                vmChart.getDataByDay(cal, viewModel.patientId)
            },
            calendar = viewModel.daySelectSF.value
        ).apply {
            // No dates after today can be picked
            datePicker.maxDate = Calendar.getInstance().also { it.to0AM() }.timeInMillis
        }.show()
    }

    /**
     * Updates the arrange flow first so the tabs and list switch at once, then lets viewModel
     * update its selection text for that arrange. It then hands vmChart all three stored
     * selections and the patient id, leaving it to decide what the new arrange needs loaded.
     */
    private fun updateTimeSelect(time: TimeArrange) {
        viewModel.timeArrangeSF.update { time }
        viewModel.updateTimeSelect(time)
        vmChart.checkTimeArrange(
            data = time,
            day = viewModel.daySelectSF.value,
            week = viewModel.weekSelectSF.value,
            month = viewModel.monthSelectSF.value,
            patientId = viewModel.patientId
        )
    }
}
