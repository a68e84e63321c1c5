package com.evrovik.fitbit.screen.activity_tracking

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.fitbit.ActivityTrackingDataRP
import com.evrovik.entities.vital.IntraDayType
import com.evrovik.entities.vital.ItemIntraDayDataSet
import com.evrovik.fitbit.R
import com.evrovik.fitbit.model.FitbitActivitiesType
import com.evrovik.fitbit.model.ItemActivitiesShow
import com.evrovik.fitbit.model.MultipleDayActivitiesShow
import com.evrovik.fitbit.model.TotalActivitiesSelected
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.convertHourMin14Bold12sp
import com.galvoro.compose.common.convertHourMin1412sp
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.getCompatColor
import com.galvoro.date_converter.convertTimezone
import com.galvoro.date_converter.firstLastDayOfMonth
import com.galvoro.date_converter.firstLastDayOfWeek
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.formatAsGMT
import com.galvoro.date_converter.toCenterDay
import com.galvoro.date_converter.toEndOfDay
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toLocal0AM
import mhealth.system.getAppLocale
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Each loader publishes its results into these state flows, split by day, week and month, so each
 * range keeps its own chart, list and totals until it is loaded again.
 */
class ActivityTrackingChartVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService
) : BaseViewModel(application) {

    /**
     * Every fetch attaches this loading state, and all three ranges share it. It starts as
     * SUCCESS, so nothing shows as loading before the first request.
     */
    internal val chartLoading = MutableStateFlow(Status.SUCCESS)

    /**
     * These flows stay null until a load for that range finishes; after that they hold a list,
     * which may be empty.
     */
    internal val onDayActivitiesSF = MutableStateFlow<List<ItemActivitiesShow>?>(null)
    internal val weekActivitiesSF = MutableStateFlow<List<MultipleDayActivitiesShow>?>(null)
    internal val monthActivitiesSF = MutableStateFlow<List<MultipleDayActivitiesShow>?>(null)

    internal val dayTotalData = MutableStateFlow<TotalActivitiesSelected?>(null)
    internal val weekTotalData = MutableStateFlow<TotalActivitiesSelected?>(null)
    internal val monthTotalData = MutableStateFlow<TotalActivitiesSelected?>(null)

    internal val dayBarChartData = MutableStateFlow<BarData?>(null)
    /**
     * The calorie labels start as an empty string but are set to null once a load finds zero
     * calories, so null here means "loaded, nothing burned".
     */
    internal val dayTotalCaloBurn = MutableStateFlow<AnnotatedString?>(AnnotatedString(""))

    internal val weekBarChartData = MutableStateFlow<BarData?>(null)
    internal val weekCaloBurn = MutableStateFlow<AnnotatedString?>(AnnotatedString(""))

    internal val monthBarChartData = MutableStateFlow<BarData?>(null)
    internal val monthCaloBurn = MutableStateFlow<AnnotatedString?>(AnnotatedString(""))

    /**
     * The zone id is read once, when the view model is built, and sent with every activity
     * request; a zone change afterwards is not picked up.
     */
    private val tzId = TimeZone.getDefault().id

    /**
     * Builds the day's activity rows and a combined total. Each item's calories arrive already
     * rounded, as a string, from createItemActivitiesShow, so the day total adds up rounded
     * values: 120.4 and 80.4 kcal give "120" + "80" = 200.
     */
    private suspend fun buildActivitiesOneDay(data: List<ActivityTrackingDataRP>) {
        withContext(Dispatchers.Default) {
            val newList = mutableListOf<ItemActivitiesShow>()
            var totalTime = 0L
            var totalCalo = 0.0
            data.forEach {
                val item = createItemActivitiesShow(it)
                // A calorie string that does not parse as a number counts as 0 and does not stop
                // the loop.
                totalCalo += item.totalCalories.toDoubleOrNull() ?: 0.0
                totalTime += item.totalTimeActivity
                newList.add(item)
            }
            onDayActivitiesSF.update {
                newList
            }
            val totalCaloStr = buildTextTotalValue(totalCalo.roundToInt().toString())
            val totalTimeStr = totalTime.convertHourMin14Bold12sp()
            val total = TotalActivitiesSelected(totalCaloStr, totalTimeStr)
            dayTotalData.update { total }
        }
    }

    /**
     * Turns the intraday calorie samples into one bar per local hour, and sets the day's
     * total-burn label and the bar data.
     */
    private suspend fun buildIntraDayBarChart(
        intraDayData: ObjectList<ItemIntraDayDataSet>,
    ) {
        withContext(Dispatchers.Default) {
            val list = mutableListOf<BarEntry>()
            var totalCalo = 0f
            // one bar per local hour of the day
            intraDayData.data?.groupBy {
                val calendar =
                    it.dateTime?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        ?.convertTimezone(TimeZone.getDefault())
                calendar?.get(Calendar.HOUR_OF_DAY)
            }?.forEach { (hour, items) ->
                val x = hour?.toFloat() ?: 0f
                // The bar height is the sum of the hour's values, with a missing value read as 0.
                // For example, 1.4, 2.3 and null give 3.7, which is drawn as 4. The running total
                // adds the unrounded 3.7.
                val y = items.map { it.value?.toFloat() ?: 0f }
                    .run { if (isEmpty()) 0f else reduce { a, b -> a + b } }
                list.add(BarEntry(x, y.roundToInt().toFloat(), 0))
                totalCalo += y
            }
            val color = context().getCompatColor(R.color.blue_0984E3)
            // groupBy keeps the hour groups in the order the data came in, so the entries are
            // sorted by hour to give the chart ascending x values.
            val barSet: BarDataSet = BarDataSet(list.sortedBy { it.x }, "")
            barSet.color = color
            barSet.setDrawValues(false)
            barSet.highLightColor = color
            val finalData: BarData = BarData(barSet)
            // Narrow bars are used when there are three or fewer, and wider ones (0.5) when there
            // are more.
            finalData.barWidth = if (list.size > 3) 0.5f else 0.1f
            // A zero total gives a null label rather than "0 kcal".
            val valueTextStr = if (totalCalo == 0f) {
                null
            } else {
                buildTextTotalValue(totalCalo.roundToInt().toString())
            }
            dayTotalCaloBurn.update { valueTextStr }
            // The chart data is null when no hour had samples, and checkTimeArrange takes null to
            // mean the day still needs loading.
            dayBarChartData.update { if (list.isEmpty()) null else finalData }
        }
    }

    /**
     * Groups activities by the local calendar date of createdAt and builds one section per date,
     * each with its own calorie subtotal and its list of items. It also builds the range-wide
     * calorie and time totals.
     */
    private suspend fun buildListActivitiesMultipleDay(
        data: List<ActivityTrackingDataRP>,
        type: TimeArrange
    ): List<MultipleDayActivitiesShow> {
        return withContext(Dispatchers.Default) {
            val newList = mutableListOf<MultipleDayActivitiesShow>()
            var totalTime = 0L
            var totalCalo = 0.0
            data.groupBy {
                val calendar = it.createdAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    ?.convertTimezone(TimeZone.getDefault())

                Triple(
                    calendar?.get(Calendar.YEAR),
                    calendar?.get(Calendar.MONTH),
                    calendar?.get(Calendar.DAY_OF_MONTH),
                )
            }.forEach { (dateInfo, item) ->
                val (year, month, day) = dateInfo
                // Activities whose createdAt is missing or unparseable are left out of both the
                // list and the totals.
                if (year == null || month == null || day == null) return@forEach
                // The calendar starts at the current time and only its date fields are set. The
                // time of day left over from now does not matter, because only the date is
                // formatted.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)

                var totalOneCalo = 0.0
                val listActivities = mutableListOf<ItemActivitiesShow>()
                item.forEach { activity ->
                    val createdObj = createItemActivitiesShow(activity)
                    // The per-day subtotal adds up the already-rounded item calories, the same way
                    // the single-day total does.
                    totalOneCalo += createdObj.totalCalories.toDoubleOrNull() ?: 0.0
                    totalTime += createdObj.totalTimeActivity
                    listActivities.add(createdObj)
                }
                newList.add(
                    MultipleDayActivitiesShow().copy(
                        date = calendar.formatAs("MMM dd, yyyy"),
                        totalCalories = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = BLACK_1,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            ) {
                                append("${totalOneCalo.roundToInt()}")
                            }
                            withStyle(SpanStyle(color = Gray_6A7882, fontSize = 12.sp)) {
                                append(" kcal")
                            }
                        },
                        itemActivities = listActivities
                    )
                )
                totalCalo += totalOneCalo
            }

            // The total time covers every activity that passed the date check. It is turned into
            // bold hour/minute text in the same style as the day view.
            val totalCaloStr = buildTextTotalValue(totalCalo.roundToInt().toString())
            val totalTimeStr = totalTime.convertHourMin14Bold12sp()
            val total = TotalActivitiesSelected(totalCaloStr, totalTimeStr)
            // Only WEEK and MONTH publish totals here. A DAY argument still returns the list but
            // leaves both total flows as they were.
            if (type == TimeArrange.WEEK) weekTotalData.update { total }
            else if (type == TimeArrange.MONTH) monthTotalData.update { total }
            newList
        }
    }

    /**
     * Builds one bar per calendar day for the week or month chart, and an average daily calorie
     * label for the same range.
     */
    private suspend fun buildMultipleIntraData(
        intraData: List<ItemIntraDayDataSet>,
        type: TimeArrange
    ) {
        withContext(Dispatchers.Default) {
            var totalDay = 0
            var totalCalo = 0f
            val listBar = mutableListOf<BarEntry>()
            // The group key is the year, month and day read from the GMT-parsed calendar after
            // toLocal0AM is called on it.
            intraData.groupBy {
                val calendar = it.dateTime?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
                calendar?.toLocal0AM()
                Triple(
                    calendar?.get(Calendar.YEAR),
                    calendar?.get(Calendar.MONTH),
                    calendar?.get(Calendar.DAY_OF_MONTH),
                )
            }.forEach { (dateInfo, item) ->
                totalDay++
                val (year, month, day) = dateInfo
                if (year == null || month == null || day == null) return@forEach
                // The calendar is moved with toCenterDay first and then given the group's date. x
                // then comes from whatever time of day toCenterDay left in place.
                val cal = Calendar.getInstance()
                cal.toCenterDay()
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)

                // x axis value is the number of days since epoch
                val x = TimeUnit.MILLISECONDS.toDays(cal.timeInMillis).toFloat()
                val y = item.map { it.value?.toFloat() ?: 0f }.run {
                    if (isEmpty()) 0f else reduce { a, b -> a + b }
                }
                totalCalo += y
                listBar.add(BarEntry(x, y.roundToInt().toFloat(), 0))
            }
            val color = context().getCompatColor(R.color.blue_0984E3)
            // The entries go in reversed from the order in which each day first appears in
            // intraData; they are not sorted by x.
            val barSet: BarDataSet = BarDataSet(listBar.reversed(), "")
            barSet.color = color
            barSet.setDrawValues(false)
            barSet.highLightColor = color
            val finalData: BarData? = if (listBar.isEmpty()) null else {
                val data = BarData(barSet)
                // This uses the same width rule as the day chart: 0.1 for three or fewer bars, 0.5
                // for more.
                data.barWidth = if (listBar.size <= 3) 0.1f else 0.5f
                data
            }

            // The average is the total divided by the number of day groups. For example, 2100 kcal
            // over 7 groups gives 300, shown as "300 kcal"; a zero average gives a null label.
            val totalCaloAvg = if (totalDay == 0) 0f else totalCalo / totalDay
            val avgStr = if (totalCaloAvg != 0f) {
                buildTextTotalValue(totalCaloAvg.roundToInt().toString())
            } else {
                null
            }
            // DAY is ignored here, so this method changes only the week or month flows.
            if (type == TimeArrange.WEEK) {
                weekBarChartData.update { finalData }
                weekCaloBurn.update { avgStr }
            } else if (type == TimeArrange.MONTH) {
                monthBarChartData.update { finalData }
                monthCaloBurn.update { avgStr }
            }
        }
    }

    /**
     * Produces the shared "<value> kcal" label, with the number in semibold 14sp and the unit in
     * gray 12sp.
     */
    private fun buildTextTotalValue(value: String): AnnotatedString {
        return buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = BLACK_1,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp
                )
            ) {
                append(value)
            }
            withStyle(SpanStyle(color = Gray_6A7882, fontSize = 12.sp)) {
                append(" kcal")
            }
        }
    }

    /**
     * Maps one activity record to a display row. Missing details give zero calories, zero duration
     * and an empty title.
     */
    private fun createItemActivitiesShow(item: ActivityTrackingDataRP): ItemActivitiesShow {
        val totalCalo = item.details?.calories ?: 0.0
        val totalMinute = item.details?.activeDuration ?: 0L
        val fbType = FitbitActivitiesType.fromTypeId(item.details?.activityTypeId)
        val title = item.details?.activityName
        val startAt = item.createdAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
        // The parsed GMT calendar is switched to the device zone, so that "h:mm a" shows the local
        // start time.
        startAt?.timeZone = TimeZone.getDefault()
        val subBuilder = startAt.formatAs("h:mm a")

        // This value is the active duration formatted as hours and minutes; it is not a calorie
        // amount.
        val caloriesAnnotate = totalMinute.convertHourMin1412sp()
        // The arguments are positional, so their order has to match the order of copy's
        // parameters.
        return ItemActivitiesShow().copy(
            title.orEmpty(),
            fbType.icon,
            subBuilder,
            caloriesAnnotate,
            totalMinute,
            totalCalo.roundToInt().toString()
        )
    }

    /**
     * Turns a chosen calendar into the right range. For a week it passes only the first day, and
     * getDataByWeek works out the week's bounds again from that day.
     */
    fun getDataByAction(cal: Calendar, timeArrange: TimeArrange, patientId: Int?) {
        when (timeArrange) {
            TimeArrange.DAY -> getDataByDay(cal, patientId)
            TimeArrange.WEEK -> getDataByWeek(cal.firstLastDayOfWeek().first, patientId)
            TimeArrange.MONTH -> {
                val (start, end) = cal.firstLastDayOfMonth()
                getDataByMonth(start, end, patientId)
            }
        }
    }

    /**
     * Loads a range only when its bar data is null. Because a range with no bars also stores null,
     * an empty period is fetched again every time it is selected.
     */
    fun checkTimeArrange(
        data: TimeArrange,
        day: Calendar,
        week: Pair<Calendar, Calendar>,
        month: Pair<Calendar, Calendar>, patientId: Int?,
    ) {
        when (data) {
            TimeArrange.DAY -> if (dayBarChartData.value == null) getDataByDay(day, patientId = patientId)
            TimeArrange.WEEK -> {
                if (weekBarChartData.value == null) getDataByWeek(week.first, patientId = patientId)
            }

            TimeArrange.MONTH -> if (monthBarChartData.value == null) {
                getDataByMonth(month.first, month.second, patientId)
            }
        }
    }

    /**
     * Nothing is requested when the patient id or the date is null.
     */
    fun getDataByDay(cal: Calendar?, patientId: Int?) {
        patientId ?: return
        cal ?: return
        asFlow {
            val date = cal.formatAs("yyyy-MM-dd")
            val rsData = healthSummaryService.getActivityTracking(
                date,
                date,
                patientId,
                tzId
            ).data
            // apply runs toLocal0AM on cal itself, not on a copy. The start string therefore has
            // to be formatted before toEndOfDay runs on the same object on the next line.
            val startTime = cal.apply { toLocal0AM() }
                .formatAsGMT("yyyy-MM-dd'T'HH:mm:ss'Z'", context().getAppLocale())
            val date3 = cal.apply { toEndOfDay() }
                .formatAsGMT("yyyy-MM-dd'T'HH:mm:ss'Z'", context().getAppLocale())
            val rsIntra = healthSummaryService.getIntraDay(
                patientId, IntraDayType.CALORIES.value, startTime, date3
            )
            // The hourly chart is built first and the activity list second. Both run on
            // Dispatchers.Default inside their builders.
            buildIntraDayBarChart(rsIntra)
            buildActivitiesOneDay(rsData)
        }.attachLoading(chartLoading).execute()
    }


    /**
     * Fetches activities for the date range, publishes the grouped list to the week or month flow,
     * then fetches intraday calories for the same range to build the chart.
     */
    private suspend fun getDataMultipleDay(
        start: Calendar,
        end: Calendar,
        patientId: Int,
        type: TimeArrange
    ) {
        val startTemp = start.formatAs("yyyy-MM-dd")
        val endTemp = end.formatAs("yyyy-MM-dd")
        // The dates go out as plain local "yyyy-MM-dd" strings together with tzId, while the
        // intraday request below uses GMT timestamps.
        val rsData = healthSummaryService.getActivityTracking(startTemp, endTemp, patientId, tzId)
        val newList = buildListActivitiesMultipleDay(rsData.data, type)
        if (type == TimeArrange.WEEK) {
            weekActivitiesSF.update { newList }
        } else if (type == TimeArrange.MONTH) {
            monthActivitiesSF.update { newList }
        }
        // apply calls toLocal0AM and toEndOfDay on the caller's start and end calendars
        // themselves, not on copies.
        val rsIntra = healthSummaryService.getIntraDay(
            patientId,
            IntraDayType.CALORIES.value,
            start.apply { toLocal0AM() }
                .formatAsGMT("yyyy-MM-dd'T'HH:mm:ss'Z'", context().getAppLocale()),
            end.apply { toEndOfDay() }.formatAsGMT("yyyy-MM-dd'T'HH:mm:ss'Z'", context().getAppLocale())

        )
        buildMultipleIntraData(rsIntra.data, type)
    }

    /**
     * Both the start date and the patient id must be present before anything is requested.
     */
    fun getDataByWeek(start: Calendar?, patientId: Int?) {
        start ?: return
        patientId ?: return
        asFlow {
            // The week bounds are worked out again from start, so any day inside the week loads
            // the same range.
            val (startTemp, endTemp) = start.firstLastDayOfWeek()
            getDataMultipleDay(startTemp, endTemp, patientId, TimeArrange.WEEK)
        }.attachLoading(chartLoading).execute()
    }

    /**
     * The month range is used as given, with no recalculation. Any null argument skips the load.
     */
    fun getDataByMonth(start: Calendar?, end: Calendar?, patientId: Int?) {
        start ?: return
        end ?: return
        patientId ?: return

        asFlow {
            getDataMultipleDay(start, end, patientId, TimeArrange.MONTH)
        }.attachLoading(chartLoading).execute()
    }

}
