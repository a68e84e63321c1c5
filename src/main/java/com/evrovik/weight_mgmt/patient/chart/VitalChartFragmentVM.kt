/*
 * Turns a patient's vital goals and logged vital records from HealthSummaryService into line and
 * candle chart data, a change summary and goal status cards for the selected vital type, all
 * exposed through StateFlows. fetchAllGoalType loads goals and the selected type's records, builds
 * the weight and waist GoalStatus values, then calls generateChatData. changeVitalData switches
 * type and reuses cached records, updateChartData rebuilds for a new time range, and logVitalData
 * clears every cache and fetches again. patient and typeSelectSF must be set before fetching,
 * because the service calls, unit conversion and value picking all read them. Chart x values are
 * whole days since the epoch, from TimeUnit.MILLISECONDS.toDays.
 */
package com.evrovik.weight_mgmt.patient.chart

import android.app.Application
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.extensions.avoidNull
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.vital.ItemVitalGoalData
import com.evrovik.entities.vital.LogVitalRp
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.chart_tool.ChartTypeTime
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.common.values.Green_1CA762
import com.galvoro.compose.common.values.Green_24D07A
import com.galvoro.compose.common.values.Red_CB2027
import com.galvoro.compose.common.values.Red_F55156
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.to0AM
import com.galvoro.date_converter.toGMT0AM
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toLocal0AM
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.cmToInches
import com.galvoro.units_of_measurement.formatBMI
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatWeight
import com.galvoro.units_of_measurement.heightUnit
import com.galvoro.units_of_measurement.inToCm
import com.galvoro.units_of_measurement.toKg
import com.galvoro.units_of_measurement.toLbs
import com.galvoro.units_of_measurement.waistUnit
import com.galvoro.units_of_measurement.weightUnit
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dependencies arrive through the injected constructor, and the application goes to BaseViewModel;
 * context() supplies the strings, colors and drawables used for the cards and chart styling.
 */
class VitalChartFragmentVM @Inject constructor(
    application: Application,
    private val hsService: HealthSummaryService,
    private val wmData: WMDataProvider
) : BaseViewModel(application) {

    /**
     * Set from outside before fetching: its id and wgmtPlan id are passed to the service, and its
     * weight and waist are the current values on the goal cards; when null, null ids are sent.
     */
    internal var patient: VitalPatientData? = null
    /**
     * The selected vital type, which picks the record cache to fill, the unit label, the goal item
     * to read and the BMI branch of filterLogBy; null makes generateChatData return without
     * touching the charts.
     */
    internal var typeSelectSF = MutableStateFlow<VitalType?>(null)

    /**
     * Rebuilt on every fetchAllGoalType run from the patient and from the nearest and previous
     * goals.
     */
    internal val weightGoalStatusSF = MutableStateFlow<GoalStatus?>(null)
    internal val waistGoalStatusSF = MutableStateFlow<GoalStatus?>(null)
    internal val heightGoalStatusSF = MutableStateFlow<GoalStatus?>(null)


    /**
     * Stays null when filtering leaves no log points, because generateLineData then returns null
     * even if goals exist.
     */
    internal val lineDataChartSF = MutableStateFlow<LineData?>(null)
    internal val candleDataChartSF = MutableStateFlow<CandleData?>(null)
    /**
     * Pairs an arrow drawable id with the styled change text from buildTextForChangeValue.
     */
    internal val difValueSF = MutableStateFlow<Pair<Int, AnnotatedString>?>(null)
    /**
     * Per-type record caches; null means not fetched yet, and the stored values are already mapped
     * to the unit in effect at fetch time.
     */
    private var allWeightLog: List<LogVitalRp>? = null
    private var allHeightLog: List<LogVitalRp>? = null
    private var allWaistLog: List<LogVitalRp>? = null
    private var allBMILog: List<LogVitalRp>? = null
    /**
     * Null means goals were never loaded (or logVitalData cleared them), which makes
     * changeVitalData run a full fetchAllGoalType.
     */
    private var allGoal: List<ItemVitalGoalData>? = null

    /**
     * Range used by filterLogBy, setMinXChart, the change text and the line styling; reset to ALL
     * on each type change.
     */
    internal val typeTimeChart = MutableStateFlow(ChartTypeTime.ALL)
    /**
     * Left x edge of the line chart in epoch days, written by generateLogData through
     * setMinXChart.
     */
    internal val startChartValue = MutableStateFlow(0f)
    internal val updateGreat = SingleLiveEvent<Boolean>()

    /**
     * Read at build time by getAllRecord, the goal cards, the BMI formula and the unit labels.
     */
    private val _unitMeasurement = MutableStateFlow(UnitMeasurement.METRIC)
    internal val unitMeasurement = _unitMeasurement.asStateFlow()
    private val _patientVitalSf = MutableStateFlow<VitalPatientData?>(null)
    internal val patientVitalSf = _patientVitalSf.asStateFlow()

    /**
     * Set only by logVitalData from the bundle; while true, getAllRecord converts each fetched
     * value into the current unit system.
     */
    private var hasChangeUnit = false
    /**
     * A null argument falls back to METRIC. Cached records and chart flows are not rebuilt here;
     * only later builds read the new value.
     */
    fun updateUnitMeasurement(unitMeasurement: UnitMeasurement?) {
        _unitMeasurement.update { unitMeasurement ?: UnitMeasurement.METRIC }
    }

    /**
     * The order matters: goals are fetched first, because the goal cards and the chart need them.
     * Records come next and go into the cache of the current type, since generateChatData reads
     * from that cache and not from a parameter. The flow emits the goal list at the end.
     */
    fun fetchAllGoalType(): Job = execute(
        flow {
            // A null plan id is passed straight to the service; only the response's data is kept.
            val goals = hsService.getAllGoalsInWMPlan(patient?.wgmtPlan?.id).data
            allGoal = goals
            _patientVitalSf.value = patient
            // nextGoal is the goal ending today or later whose end date is nearest, and prevGoal
            // is the last goal in list order that is not nextGoal; it is not picked by date. With
            // goals [A, B, C] and C next, prevGoal is B; with A next, prevGoal is C.
            val nextGoal = getClosetGoal(goals)
            val prevGoal = goals?.lastOrNull { it != nextGoal }
            weightGoalStatusSF.value = createWeightGoalStatus(patient, nextGoal, prevGoal)
            waistGoalStatusSF.value = createWaistGoalStatus(patient, nextGoal, prevGoal)
            // Only the current type's cache is replaced; the caches of other types keep their
            // earlier lists.
            val records = getAllRecord()
            when (typeSelectSF.value) {
                VitalType.WEIGHT -> allWeightLog = records
                VitalType.HEIGHT -> allHeightLog = records
                VitalType.WAIST -> allWaistLog = records
                VitalType.BMI -> allBMILog = records
                else -> {}
            }
            // orEmpty turns a null goal list into an empty one, so the chart is still built, with
            // an empty goal line and no start point.
            generateChatData(goals.orEmpty())
            emit(goals)
        }.attachLoadingState()
    )


    /**
     * Selecting the current type again does nothing. Otherwise the range resets to ALL, and if
     * goals were never loaded the method hands everything to fetchAllGoalType and returns.
     */
    fun changeVitalData(vitalType: VitalType) {
        if (typeSelectSF.value == vitalType) return
        typeSelectSF.update { vitalType }
        typeTimeChart.update { ChartTypeTime.ALL }
        if (allGoal == null) {
            fetchAllGoalType()
            return
        }
        execute(
            flow {
                // logs of a type are loaded once and kept until reset
                val records = when (vitalType) {
                    // Each branch fetches only when its cache is empty and stores the result in
                    // also, before generateChatData runs, since that method reads the cache. A
                    // cached list keeps the unit it was fetched in.
                    VitalType.WEIGHT -> allWeightLog ?: getAllRecord().also { allWeightLog = it }
                    VitalType.HEIGHT -> allHeightLog ?: getAllRecord().also { allHeightLog = it }
                    VitalType.WAIST -> allWaistLog ?: getAllRecord().also { allWaistLog = it }
                    VitalType.BMI -> allBMILog ?: getAllRecord().also { allBMILog = it }
                    else -> null
                }
                generateChatData(allGoal.orEmpty())
                emit(records)
            }.attachLoadingState()
        )
    }

    /**
     * Requests the selected type's records for the patient, passing Int.MAX_VALUE and 1 as the
     * last two arguments, then maps every record to carry the current unit label and, after a unit
     * change, a converted value.
     */
    private suspend fun getAllRecord(): List<LogVitalRp> = hsService.getAllRecord(
        patient?.id,
        typeSelectSF.value?.value,
        Int.MAX_VALUE,
        1
    ).data.map {
        val unit = unitMeasurement.value
        // BMI and other types get a null unit, which later makes buildTextForChangeValue return
        // empty text.
        val unit1 = when (typeSelectSF.value) {
            VitalType.WEIGHT -> unit.weightUnit()
            VitalType.HEIGHT -> unit.heightUnit()
            VitalType.WAIST -> unit.waistUnit()
            else -> null
        }

        // Without the flag the value is kept as sent. With it, METRIC converts through toKg or
        // inToCm and the other system through toLbs or cmToInches; BMI is unchanged and any other
        // type becomes null.
        val value = if (!hasChangeUnit) it.value else
            when (typeSelectSF.value) {
                VitalType.WEIGHT -> if (unit == UnitMeasurement.METRIC) it.value.toKg() else it.value.toLbs()
                VitalType.HEIGHT -> if (unit == UnitMeasurement.METRIC) it.value.inToCm() else it.value.cmToInches()
                VitalType.WAIST -> if (unit == UnitMeasurement.METRIC) it.value.inToCm() else it.value.cmToInches()
                VitalType.BMI -> it.value
                else -> null
            }

        // copy keeps every other field of the record, startAt included, which the charts group and
        // position by.
        it.copy(unit = unit1, value = value)
    }


    /**
     * Runs the candle build on Dispatchers.Default and wraps the single data set in CandleData.
     */
    private suspend fun genCandleData(
        records: List<LogVitalRp>,
        goals: List<ItemVitalGoalData>?
    ): CandleData = withContext(Dispatchers.Default) {
        CandleData(genCandleLogData(records, goals))
    }


    /**
     * Builds one candle per day for logs that fall from seven days before to one day after today,
     * after each date is normalized with toLocal0AM. A synthetic candle for the start-point goal
     * is added when its day falls in that window and has no logs.
     */
    private fun genCandleLogData(records: List<LogVitalRp>, goals: List<ItemVitalGoalData>?): CandleDataSet {
        // Upper bound is one day ahead and lower bound seven days back, so logs of about the last
        // eight days qualify once their dates pass through toLocal0AM.
        val endDateC = Calendar.getInstance().apply {
            toLocal0AM()
            add(Calendar.DAY_OF_MONTH, 1)
        }.time
        val startDateC = Calendar.getInstance().apply {
            toLocal0AM()
            add(Calendar.DAY_OF_MONTH, -7)
        }.time

        // Records whose startAt is null or does not parse with the pattern drop out here.
        val allData = records.filter {
            it.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.apply { toLocal0AM() }?.time?.let { time ->
                time >= startDateC && time <= endDateC
            } == true
        }
            .sortedBy { it.startAt }
            .groupBy {
                // Day key in (date, month, year) order, using the device's default time zone;
                // filterLogBy keys in (year, month, date) order, so the two maps' keys are not
                // interchangeable.
                val calendar = it.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    ?.apply { timeZone = TimeZone.getDefault() }
                Triple(calendar?.get(Calendar.DATE), calendar?.get(Calendar.MONTH), calendar?.get(Calendar.YEAR))
            }
        // The start-point goal supplies the baseline value and date for the synthetic candle.
        val vitalsDataFirstItem = goals?.firstOrNull { it.isStartPoint }
        val vitalsFirstItemStartDateC =
            vitalsDataFirstItem?.startDate?.toGMTCalendar("yyyy-MM-dd")?.apply { toLocal0AM() }

        // True when at least one log falls on the start-point day; that day then gets the baseline
        // merged into its own candle.
        val hasAllData = allData.containsKey(
            Triple(
                vitalsFirstItemStartDateC?.get(Calendar.DATE),
                vitalsFirstItemStartDateC?.get(Calendar.MONTH),
                vitalsFirstItemStartDateC?.get(Calendar.YEAR)
            )
        )
        // Only the lower bound is checked, so a start date after the window's end still counts; no
        // start point gives false.
        val containStartPoint = vitalsFirstItemStartDateC?.let { it.time >= startDateC } ?: false

        val candleLogData: MutableList<CandleEntry> = ArrayList()

        // Baseline per type; height defaults to 1.0 and the others to 0.0, and BMI has no case
        // here, so it gets 0.0.
        val value = vitalsDataFirstItem?.items?.find { VitalType.fromValue(it.type) == VitalType.WEIGHT }?.value ?: 0.0
        val heightValue =
            vitalsDataFirstItem?.items?.find { VitalType.fromValue(it.type) == VitalType.HEIGHT }?.value ?: 1.0
        val waistValue = vitalsDataFirstItem?.items?.find { VitalType.fromValue(it.type) == VitalType.WAIST }?.value ?: 0.0
        val vitalData = when (typeSelectSF.value) {
            VitalType.WEIGHT -> value
            VitalType.HEIGHT -> heightValue
            VitalType.WAIST -> waistValue
            else -> 0.0
        }
        val unitText =
            when (typeSelectSF.value) {
                VitalType.WEIGHT -> unitMeasurement.value.weightUnit()
                VitalType.HEIGHT -> unitMeasurement.value.heightUnit()
                VitalType.WAIST -> unitMeasurement.value.waistUnit()
                else -> ""
            }

        // A start day with no logs gets a flat candle at the baseline, inserted at index 0 ahead
        // of every log candle.
        if (!hasAllData && containStartPoint) {
            candleLogData.add(0, CandleEntry(
                TimeUnit.MILLISECONDS.toDays(vitalsFirstItemStartDateC?.timeInMillis ?: 0L).toFloat(),
                vitalData.toFloat(),
                vitalData.toFloat(),
                vitalData.toFloat(),
                vitalData.toFloat(),
                unitText
            ))
        }

        // Groups with any null part of the date key are skipped, so they never become candles.
        allData.forEach { (t, u) ->
            if (t.third == null || t.second == null || t.first == null) return@forEach

            val logList = u.toMutableList()
            // The day is rebuilt from its key so it can be compared with the start-point calendar.
            val calendar = Calendar.getInstance().apply {
                toGMT0AM()
                t.third?.let { set(Calendar.YEAR, it) }
                t.second?.let { set(Calendar.MONTH, it) }
                t.first?.let { set(Calendar.DATE, it) }
                toLocal0AM()
            }
            // Calendar equality compares the instant and also settings such as time zone, so the
            // baseline is merged into a day's list only when both calendars match exactly.
            if (calendar == vitalsFirstItemStartDateC) {
                logList.add(0, LogVitalRp().copy(unit = unitText, value = vitalData))
            }
            // The x position uses the toGMT0AM form of the day, which the line chart also uses for
            // log entries.
            calendar.toGMT0AM()
            val coordinates = calendar.timeInMillis
            // Null values count as 0.0 when picking the max and min.
            val maxItem = logList.maxByOrNull { it.value ?: 0.0 }
            val max = maxItem?.value?.toFloat() ?: 0f
            val min = logList.minByOrNull { it.value ?: 0.0 }?.value?.toFloat() ?: 0f
            val average = logList.map { it.value ?: 0.0 }.average().formatWeight().toFloat()
            // The apply block below overwrites all four values, so each candle runs from the day's
            // max down to its min. Logs of 80, 82 and 81 give high and open 82, low and close 80.
            CandleEntry(
                TimeUnit.MILLISECONDS.toDays(coordinates).toFloat(),
                average,
                average,
                average,
                average,
                maxItem?.unit
            ).apply {
                this.open = max
                this.close = min
                this.low = min
                this.high = max

            }.also {
                candleLogData.add(it)
            }

        }

        // Increasing, decreasing and neutral candles share one color, so the direction of a candle
        // is not shown.
        return CandleDataSet(candleLogData, "Candle DataSet").apply {
            val defColor = context().getColor(R.color.blue_0984E3)
            shadowColor = Color.DKGRAY
            decreasingColor = defColor
            increasingColor = defColor
            increasingPaintStyle = Paint.Style.FILL
            decreasingPaintStyle = Paint.Style.FILL
            neutralColor = defColor
            barSpace = 0.45f
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            highLightColor = context().getColor(R.color.blue_A7D6FB)
        }
    }


    /**
     * Returns the goal whose end date is today or later and nearest to today, or null when none
     * qualifies.
     */
    private fun getClosetGoal(vitalGoals: List<ItemVitalGoalData>?): ItemVitalGoalData? {
        // today is built with to0AM, then moved to GMT with milliseconds cleared; goal end dates
        // are parsed as GMT, so both sides compare in GMT.
        val today = Calendar.getInstance().apply {
            to0AM()
            timeZone = TimeZone.getTimeZone("GMT")
            set(Calendar.MILLISECOND, 0)
        }
        // Goals with a null or unparsable end date, and those that ended before today, are
        // dropped.
        val goals = (vitalGoals ?: emptyList()).filter {
            it.endDate?.toGMTCalendar("yyyy-MM-dd")?.let { endDate -> endDate >= today } == true
        }
        // From here on every end date is today or later, so the smallest distance picks the
        // earliest upcoming end. With today at 10 Mar and goals ending 5 Mar, 20 Mar and 15 Mar, 5
        // Mar is dropped and 15 Mar is chosen.
        if (goals.isEmpty()) return null
        // the goal whose end date is nearest to today
        val comparator = { first: ItemVitalGoalData, second: ItemVitalGoalData ->
            val firstTime = first.endDate?.toGMTCalendar("yyyy-MM-dd")?.time
            val secondTime = second.endDate?.toGMTCalendar("yyyy-MM-dd")?.time
            abs((firstTime?.time ?: 0L) - today.timeInMillis)
                .compareTo(abs((secondTime?.time ?: 0L) - today.timeInMillis))
        }
        // Collections.min keeps the first of equal candidates, so list order settles ties.
        return Collections.min(goals, comparator)
    }


    /**
     * Builds the weight card: the next goal's weight item, the patient's current weight, and the
     * previous goal's weight as the reference point.
     */
    private fun createWeightGoalStatus(
        patient: VitalPatientData?,
        nextGoal: ItemVitalGoalData?,
        prevGoal: ItemVitalGoalData?
    ): GoalStatus {
        val weightValue = patient?.weight.avoidNull()
        val newGoal = nextGoal?.items?.firstOrNull { VitalType.fromValue(it.type) == VitalType.WEIGHT }
        val goalWeightValue = newGoal?.value.avoidNull()
        // Without a weight item in the next goal, the goal value and date read "--".
        val goalWeightUnit = if (newGoal != null) unitMeasurement.value.formatWeight(goalWeightValue.formatWeight()) else "--"
        val goalDateTimeText =
            if (newGoal != null) nextGoal?.endDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM dd, yyyy") else "--"
        val lastGoal = prevGoal?.items?.firstOrNull { VitalType.fromValue(it.type) == VitalType.WEIGHT }
        val lastGoalWeightValue = lastGoal?.value.avoidNull()
        val weightValueNumberText = unitMeasurement.value.formatWeight(weightValue.formatWeight())
        // The current weight shows in red when it is above the previous goal's weight.
        val weightValueNumberTextColor = if (weightValue > lastGoalWeightValue) {
            Red_F55156
        } else BLACK_1
        // The previous goal's end date is used, or its start date when the end date is null or
        // blank.
        val previousDateText =
            if (prevGoal?.endDate.isNullOrBlank()) prevGoal?.startDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM dd, yyyy")
            else prevGoal?.endDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM dd, yyyy")
        val previousGoalTitleText = unitMeasurement.value.formatWeight(lastGoalWeightValue.formatWeight())
        val goalWeeksLeftValue = abs(weightValue - goalWeightValue)
        // Above the goal, the text is the remaining difference in the current unit; at or below
        // it, the yay string.
        val statusGoalText =
            if (newGoal == null) "--" else if (weightValue > goalWeightValue) unitMeasurement.value.formatWeight(goalWeeksLeftValue.formatWeight())
            else context().getString(R.string.yay__)
        val statusColor = if (weightValue > goalWeightValue) R.color.red_FE2768
        else R.color.green_1CA762
        // No next goal means no status icon and a "--" title; otherwise the icon and title follow
        // whether the weight is above the goal.
        val statusBackground =
            if (nextGoal == null) null else if (weightValue > goalWeightValue) R.drawable.ic_goal_status_1
            else R.drawable.ic_goal_status_2
        val statusTitle = if (nextGoal == null) "--" else if (weightValue > goalWeightValue) context().getString(R.string.left_to_go)
        else context().getString(R.string.you_got_it)
        val progressColor = if (weightValue > goalWeightValue) Blue_0984E3
        else Green_24D07A
        // Arc value on a 0 to 180 scale: progress from the previous goal toward the next one.
        // Previous 100, current 90, goal 80 gives 10 * 180 / 20 = 90. It is 0 when the current
        // weight is at or above the previous goal or when both goals are equal, which also avoids
        // dividing by zero, and 180 once the goal is reached.
        val progressValue = if (weightValue > goalWeightValue) {
            val percent = if (lastGoalWeightValue >= weightValue || lastGoalWeightValue == goalWeightValue) 0f else ((abs(lastGoalWeightValue - weightValue) * 180) / abs(
                lastGoalWeightValue - goalWeightValue
            )).toFloat()
            percent
        } else 180f
        val previousGoalTitle = context().getString(R.string.current__, context().getString(R.string.weight))
        // Each computed value is put into its GoalStatus field by name; for example the previous
        // goal's value becomes startValue and the arc becomes targetCircle.
        val obj = GoalStatus().copy(
            nextValue = goalWeightUnit,
            nextDate = goalDateTimeText,
            difValue = statusGoalText,
            difText = statusTitle,
            difIcon = statusBackground,
            difValueColor = statusColor,
            colorCircleStatus = progressColor,
            currentTitle = previousGoalTitle,
            startValue = previousGoalTitleText,
            currentValueColor = weightValueNumberTextColor,
            startDate = previousDateText,
            currentValue = weightValueNumberText,
            targetCircle = progressValue,
        )

        return obj
    }


    /**
     * Same computation as createWeightGoalStatus, applied to the next and previous goals' waist
     * items and the patient's waist, formatted with formatWaist.
     */
    private fun createWaistGoalStatus(
        patient: VitalPatientData?,
        nextGoal: ItemVitalGoalData?,
        prevGoal: ItemVitalGoalData?
    ): GoalStatus {
        val weightValue = patient?.waist.avoidNull()
        val newGoal = nextGoal?.items?.firstOrNull { VitalType.fromValue(it.type) == VitalType.WAIST }
        val goalWeightValue = newGoal?.value.avoidNull()
        val goalWeightUnit = if (newGoal != null) unitMeasurement.value.formatWaist(goalWeightValue.formatWaist()) else "--"
        val goalDateTimeText =
            if (newGoal != null) nextGoal?.endDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM dd, yyyy") else "--"
        val lastGoal = prevGoal?.items?.firstOrNull { VitalType.fromValue(it.type) == VitalType.WAIST }
        val lastGoalWeightValue = lastGoal?.value.avoidNull()
        val weightValueNumberText = unitMeasurement.value.formatWaist(weightValue.formatWaist())
        // The current waist shows in red when it is above the previous goal's waist value.
        val weightValueNumberTextColor = if (weightValue > lastGoalWeightValue) {
            Red_F55156
        } else BLACK_1
        val previousDateText =
            if (prevGoal?.endDate.isNullOrBlank()) prevGoal?.startDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM dd, yyyy")
            else prevGoal?.endDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM dd, yyyy")
        val previousGoalTitleText = unitMeasurement.value.formatWaist(lastGoalWeightValue.formatWaist())
        val goalWeeksLeftValue = abs(weightValue - goalWeightValue)
        val statusGoalText =
            if (newGoal == null) "--" else if (weightValue > goalWeightValue) unitMeasurement.value.formatWaist(goalWeeksLeftValue.formatWaist())
            else context().getString(R.string.yay__)
        val statusColor = if (weightValue > goalWeightValue) R.color.red_FE2768
        else R.color.green_1CA762
        val statusBackground =
            if (nextGoal == null) null else if (weightValue > goalWeightValue) R.drawable.ic_goal_status_1
            else R.drawable.ic_goal_status_2
        val statusTitle = if (nextGoal == null) "--" else if (weightValue > goalWeightValue) context().getString(R.string.left_to_go)
        else context().getString(R.string.you_got_it)
        val progressColor = if (weightValue > goalWeightValue) Blue_0984E3
        else Green_24D07A
        // Same 0 to 180 arc as the weight card: previous 40, current 36, goal 32 gives 4 * 180 / 8
        // = 90.
        val progressValue = if (weightValue > goalWeightValue) {
            val percent = if (lastGoalWeightValue >= weightValue || lastGoalWeightValue == goalWeightValue) 0f else ((abs(lastGoalWeightValue - weightValue) * 180) / abs(
                lastGoalWeightValue - goalWeightValue
            )).toFloat()
            percent
        } else 180f
        val previousGoalTitle = context().getString(R.string.current__, context().getString(R.string.waist))
        val obj = GoalStatus().copy(
            nextValue = goalWeightUnit,
            nextDate = goalDateTimeText,
            difValue = statusGoalText,
            difText = statusTitle,
            difIcon = statusBackground,
            difValueColor = statusColor,
            colorCircleStatus = progressColor,
            currentTitle = previousGoalTitle,
            startValue = previousGoalTitleText,
            currentValueColor = weightValueNumberTextColor,
            startDate = previousDateText,
            currentValue = weightValueNumberText,
            targetCircle = progressValue,
        )

        return obj
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so a bundle without the flag turns
     * conversion off. All caches, goals included, are cleared before fetchAllGoalType, so every
     * type is fetched again when it is next selected; the started Job is what gets emitted.
     */
    fun logVitalData(b: Bundle) {
        execute(
            flow {
                hasChangeUnit = b.getBoolean("has_change_unit")
                allWeightLog = null
                allHeightLog = null
                allWaistLog = null
                allBMILog = null
                allGoal = null
                emit(fetchAllGoalType())
            }
        )
    }

    /**
     * Builds both charts from the cached records of the selected type; a type with no cache yet is
     * charted from an empty list.
     */
    private suspend fun generateChatData(goals: List<ItemVitalGoalData>) {
        withContext(Dispatchers.Default) {
            val type = typeSelectSF.value ?: return@withContext
            val logs = when (type) {
                VitalType.WEIGHT -> allWeightLog
                VitalType.HEIGHT -> allHeightLog
                VitalType.WAIST -> allWaistLog
                VitalType.BMI -> allBMILog
                else -> null
            }.orEmpty()
            // The line chart is set before the candle chart; generateLineData also updates
            // difValueSF and startChartValue along the way.
            lineDataChartSF.value = generateLineData(logs, goals, type)
            candleDataChartSF.value = genCandleData(logs, goals)
        }
    }

    /**
     * Only the range changes: charts are rebuilt from cached records and goals without a service
     * call, in viewModelScope with coreErrorHandler.
     */
    fun updateChartData(chartTypeTime: ChartTypeTime) {
        typeTimeChart.update { chartTypeTime }
        viewModelScope.launch(coreErrorHandler) {
            generateChatData(allGoal.orEmpty())
        }
    }

    /**
     * The first start-point goal and the last goal in the list bound the log filtering. If no log
     * entries remain the result is null even when goals exist; otherwise the log data sets come
     * first and the goal line last.
     */
    private suspend fun generateLineData(
        log: List<LogVitalRp>,
        goals: List<ItemVitalGoalData>,
        type: VitalType
    ): LineData? = withContext(Dispatchers.Default) {
        val logData = generateLogData(log, goals.firstOrNull { it.isStartPoint }, goals.lastOrNull(), type)
            ?: return@withContext null
        LineData(logData + generateGoalData(goals, type))
    }

    /**
     * Makes one entry per goal that has an item of this type, at the goal's start date for a start
     * point and its end date otherwise; a null or unparsable date gives x 0.
     */
    private fun generateGoalData(data: List<ItemVitalGoalData>, type: VitalType): LineDataSet {
        val weightValues = arrayListOf<Entry>()
        data.forEach { item ->
            val value = item.items?.firstOrNull { VitalType.fromValue(it.type) == type }
            val calendar = (if (item.isStartPoint) item.startDate else item.endDate)
                ?.toGMTCalendar("yyyy-MM-dd")?.apply { toGMT0AM() }?.timeInMillis
            val goalValue = value?.value?.toFloat()
            if (goalValue != null) {
                weightValues.add(
                    (Entry(
                        TimeUnit.MILLISECONDS.toDays(calendar ?: 0L).toFloat(),
                        goalValue,
                        value?.unit
                    ))
                )
            }
        }
        val iconDrawable = context().getDrawable(R.drawable.ic_goal_chart)
        // Entries are sorted by x because a line data set is drawn in entry order. Every point
        // except the first gets the goal icon.
        return LineDataSet(weightValues.sortedBy { it.x }.mapIndexed { index, entry ->
            Entry(
                entry.x,
                entry.y,
                if (index == 0) null else iconDrawable,
                entry.data
            )
        }, "").apply {
            color = context().getColor(R.color.red_FE2768)
            lineWidth = 2f
            setDrawFilled(false)
            setDrawCircleHole(false)
            setDrawValues(false)
            setDrawCircles(false)
            highLightColor = context().getColor(R.color.blue_A7D6FB)
            setDrawHorizontalHighlightIndicator(false)
        }
    }

    /**
     * For ALL the left edge is the start-point goal's start date, else the first filtered log's
     * date, else day 0. For the other ranges it is today moved back one week, one month or three
     * months; if today is epoch day 19800, ONE_WEEK gives 19793.
     */
    private fun setMinXChart(startPoint: ItemVitalGoalData?, item: LogVitalRp?) =
        if (typeTimeChart.value == ChartTypeTime.ALL) {
            TimeUnit.MILLISECONDS.toDays(
                startPoint?.startDate?.toGMTCalendar("yyyy-MM-dd")?.apply { toLocal0AM() }?.timeInMillis
                    ?: item?.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.apply { toLocal0AM() }?.timeInMillis
                    ?: 0L
            ).toFloat()
        } else {
            val date = Calendar.getInstance().apply { toGMT0AM() }
            when (typeTimeChart.value) {
                ChartTypeTime.ONE_WEEK -> date.add(Calendar.DATE, -7)
                ChartTypeTime.ONE_MONTH -> date.add(Calendar.MONTH, -1)
                ChartTypeTime.THREE_MONTH -> date.add(Calendar.MONTH, -3)
                else -> {}
            }
            TimeUnit.MILLISECONDS.toDays(date.timeInMillis).toFloat()
        }


    /**
     * Sorts the logs, keeps those between the first goal's start and the last goal's end, trims
     * them to the chosen range, and returns one entry per day. It may put a synthetic start-point
     * entry first.
     */
    private fun filterLogBy(
        inputLogs: List<LogVitalRp>,
        typeTimeChart: ChartTypeTime,
        vitalsDataFirstItem: ItemVitalGoalData?,
        vitalsDataLastItem: ItemVitalGoalData?
    ): List<LogVitalRp?> {

        // startAt strings share one fixed-width pattern, so sorting them as text also sorts them
        // by time.
        val inputLogsSorted = inputLogs.sortedBy { it.startAt }

        //first date in logs
        val firstLogInputDate = inputLogsSorted.firstOrNull()?.startAt
            ?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.apply { toLocal0AM() }?.time
        //last date in logs
        val lastLogInputDate = inputLogsSorted.lastOrNull()?.startAt
            ?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.apply { toLocal0AM() }?.time

        // first goal date in goals
        val vitalsFirstItemStartDateC = vitalsDataFirstItem?.startDate?.toGMTCalendar("yyyy-MM-dd")
            ?.apply { toLocal0AM() }
        // last goal date in goals
        val vitalsLastItemEndDate = vitalsDataLastItem?.endDate?.toGMTCalendar("yyyy-MM-dd")
            ?.apply { toLocal0AM() }?.time

        //filter logs from first to last goal
        val filterByGoals = inputLogsSorted.filter {
            // A missing start-point goal falls back to the first log's date as the lower bound,
            // and a missing last goal to the last log's date as the upper bound; logs with an
            // unparsable startAt are dropped.
            it.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.apply { toLocal0AM() }?.time?.let { xValue ->
                (xValue >= (vitalsFirstItemStartDateC?.time ?: firstLogInputDate))
                        && (xValue <= (vitalsLastItemEndDate ?: lastLogInputDate))
            } == true
        }

        // filter logs by card view type (all, 1 week, 1 month, 3 month)
        val endDateC =
            Calendar.getInstance().apply { toLocal0AM() }
        // endDateC is the lower cutoff of the range despite its name; for ALL it stays at today
        // and is not used for filtering.
        when (typeTimeChart) {
            ChartTypeTime.ONE_WEEK -> endDateC.add(Calendar.DATE, -7)
            ChartTypeTime.ONE_MONTH -> endDateC.add(Calendar.MONTH, -1)
            ChartTypeTime.THREE_MONTH -> endDateC.add(Calendar.MONTH, -3)
            else -> {}
        }
        val filterOnWeek = if (typeTimeChart == ChartTypeTime.ALL) filterByGoals else filterByGoals.filter {
            it.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.apply { toLocal0AM() }?.let { xValue ->
                xValue >= endDateC
            } == true
        }

        // groupBy keeps first-seen order, and the input is sorted, so days come out in ascending
        // order.
        val oneDayData = filterOnWeek.groupBy {
            val calendar = it.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.apply { toLocal0AM() }
            Triple(
                calendar?.get(Calendar.YEAR),
                calendar?.get(Calendar.MONTH),
                calendar?.get(Calendar.DATE)
            )
        }


        val newList = arrayListOf<LogVitalRp?>()
        val vitalsFirstItemStartDateCHasInLogs = oneDayData.containsKey(
            Triple(
                vitalsFirstItemStartDateC?.get(Calendar.YEAR),
                vitalsFirstItemStartDateC?.get(Calendar.MONTH),
                vitalsFirstItemStartDateC?.get(Calendar.DATE)
            )
        )
        // Under ALL the start point always counts; other ranges count it only when its start date
        // is on or after the cutoff.
        val containStartPoint =
            if (typeTimeChart == ChartTypeTime.ALL) true
            else vitalsFirstItemStartDateC != null && vitalsFirstItemStartDateC >= endDateC
        val weightValue =
            vitalsDataFirstItem?.items?.find { VitalType.fromValue(it.type) == VitalType.WEIGHT }?.value ?: 0.0
        val heightValue =
            vitalsDataFirstItem?.items?.find { VitalType.fromValue(it.type) == VitalType.HEIGHT }?.value ?: 1.0
        val waistValue =
            vitalsDataFirstItem?.items?.find { VitalType.fromValue(it.type) == VitalType.WAIST }?.value ?: 0.0
        // A zero height becomes 1.0 so the BMI formula never divides by zero.
        val bmiHeight = if (heightValue == 0.0) 1.0 else heightValue
        // Metric BMI is kg over metres squared: 70 kg at 175 cm gives 70 / 3.0625, about 22.86.
        // The other system uses pounds over inches squared times 703: 154 lb at 69 in gives about
        // 22.74. The result goes through formatBMI and is parsed back, and is null if the text
        // does not parse.
        val bmiValue = if (unitMeasurement.value == UnitMeasurement.METRIC)
            (weightValue / Math.pow(bmiHeight / 100, 2.0)).formatBMI().toDoubleOrNull()
        else
            (weightValue / Math.pow(bmiHeight, 2.0) * 703).formatBMI().toDoubleOrNull()

        val vitalData = when (typeSelectSF.value) {
            VitalType.WEIGHT -> weightValue
            VitalType.HEIGHT -> heightValue
            VitalType.WAIST -> waistValue
            VitalType.BMI -> bmiValue
            else -> 0.0
        }
        // BMI and other types get an empty unit label.
        val unitText = when (typeSelectSF.value) {
            VitalType.WEIGHT -> unitMeasurement.value.weightUnit()
            VitalType.HEIGHT -> unitMeasurement.value.heightUnit()
            VitalType.WAIST -> unitMeasurement.value.waistUnit()
            else -> ""
        }

        // The baseline becomes its own first entry only when the start day has no logs, the start
        // point falls in range, and both first and last goals exist; its start date is rewritten
        // into the log timestamp pattern so later parsing treats it like a log.
        if (!vitalsFirstItemStartDateCHasInLogs
            && containStartPoint && vitalsDataFirstItem != null && vitalsDataLastItem != null) {
            newList.add(
                0, LogVitalRp().copy(
                    unit = unitText,
                    value = vitalData,
                    startAt = vitalsDataFirstItem.startDate?.toGMTCalendar("yyyy-MM-dd")
                        .formatAs("yyyy-MM-dd'T'HH:mm:ss'Z'")
                )
            )
        }


        // Each day's calendar is rebuilt from its key and compared with the start-point calendar,
        // with the same exact Calendar equality as the candle build.
        oneDayData.forEach { (key, logList) ->
            val calendar = Calendar.getInstance().apply {
                toLocal0AM()
                key.first?.let { set(Calendar.YEAR, it) }
                key.second?.let { set(Calendar.MONTH, it) }
                key.third?.let { set(Calendar.DATE, it) }
            }
            val isStartPointDay = calendar == vitalsFirstItemStartDateC

            // For BMI, a day is represented by its last log's value, not an average; on the start
            // day a null value falls back to the computed start BMI.
            if (typeSelectSF.value == VitalType.BMI) {
                val bmi = (logList.lastOrNull()?.value).formatBMI().toDoubleOrNull()
                newList.add(logList.lastOrNull()?.copy(value = if (bmi == null && isStartPointDay) bmiValue else bmi))
            } else {
                val values = logList.map { it.value ?: 0.0 }
                // On the start day the baseline joins the average when both goals exist: logs of
                // 80 and 82 with a baseline of 84 give 82. A day averaged this way never also gets
                // the separate baseline entry.
                val avg =
                    if (isStartPointDay && vitalsDataFirstItem != null && vitalsDataLastItem != null) {
                        (values + (vitalData ?: 0.0)).average()
                    } else
                        values.average()

                // The average goes through the formatter of the type and is parsed back; HEIGHT
                // uses formatWaist.
                val result = when (typeSelectSF.value) {
                    VitalType.WEIGHT -> avg.formatWeight().toDoubleOrNull()
                    VitalType.HEIGHT -> avg.formatWaist().toDoubleOrNull()
                    VitalType.WAIST -> avg.formatWaist().toDoubleOrNull()
                    else -> avg.formatWeight().toDoubleOrNull()
                }
                // The day's entry is its last log with the averaged value, so its startAt and unit
                // come from that log.
                newList.add(logList.lastOrNull()?.copy(value = result))
            }

        }

        return newList
    }


    /**
     * Turns the filtered daily entries into one log line, updates the change text, arrow and left
     * chart edge, and returns null when there are no entries.
     */
    private fun generateLogData(
        log: List<LogVitalRp>,
        vitalsDataFirstItem: ItemVitalGoalData?,
        vitalsDataLastItem: ItemVitalGoalData?,
        type: VitalType
    ): List<LineDataSet>? {
        val filterLogBy = filterLogBy(log, typeTimeChart.value, vitalsDataFirstItem, vitalsDataLastItem)
        val weightValues = arrayListOf<Entry>()

        // A null entry or startAt gives x 0, and a null value gives y 0.
        filterLogBy.forEach {
            val date = it?.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.apply { toGMT0AM() }?.timeInMillis
            weightValues.add(
                Entry(
                    TimeUnit.MILLISECONDS.toDays(date ?: 0L).toFloat(),
                    it?.value?.toFloat() ?: 0f,
                    it?.unit
                )
            )
        }
        // The change text comes from the filtered list, so it follows the selected range and
        // includes the synthetic start entry.
        val changeData = buildTextForChangeValue(vitalsDataFirstItem, type, filterLogBy)

        difValueSF.update {
            // A change of zero or less gets the green down arrow; a positive change gets the red
            // up arrow.
            if (changeData.first <= 0) {
                Pair(R.drawable.ic_arrow_down_green_24px, changeData.second)
            } else {
                Pair(R.drawable.ic_arrow_red_up_24px, changeData.second)
            }
        }
        val allWeightDataSet =
            if (weightValues.isEmpty()) null else LineDataSet(weightValues, "").apply {
                color = context().getColor(R.color.blue_0984E3)
                lineWidth = 2f
                setCircleColor(context().getColor(R.color.blue_0984E3))
                setDrawCircleHole(false)
                setDrawValues(false)
                // In ONE_WEEK the fill is off, and highlighting is off too except for BMI.
                setDrawFilled(typeTimeChart.value != ChartTypeTime.ONE_WEEK)
                fillDrawable = context().getDrawable(R.drawable.fade_blue)
                highLightColor = context().getColor(R.color.blue_A7D6FB)
                setDrawHorizontalHighlightIndicator(false)
                isHighlightEnabled = if (type != VitalType.BMI)
                    typeTimeChart.value != ChartTypeTime.ONE_WEEK else true
            }

        // startChartValue and difValueSF are updated even when the method then returns null.
        val startPoint = setMinXChart(vitalsDataFirstItem, filterLogBy.firstOrNull())
        startChartValue.update { startPoint }
        val dataSet = ArrayList<LineDataSet>()
        if (allWeightDataSet == null) return null
        // BMI bands are inserted before the log line is appended, so the log line ends up last in
        // the list.
        buildBackgroundBMI(type, filterLogBy, startPoint, dataSet)
        dataSet.add(allWeightDataSet)
        return dataSet
    }

    /**
     * Adds six flat filled lines to dataSet in place, only for BMI. Each spans from startDate, or
     * two days before the first entry, to two days after the last entry.
     */
    private fun buildBackgroundBMI(
        type: VitalType,
        filterLogBy: List<LogVitalRp?>,
        startDate: Float?,
        dataSet: MutableList<LineDataSet>
    ): List<LineDataSet> {
        if (type != VitalType.BMI) return emptyList()
        val endTime =
            filterLogBy.lastOrNull()?.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
                ?.apply {
                    toGMT0AM()
                    add(Calendar.DATE, 2)
                }
                ?.timeInMillis ?: 0L
        // Two days past the last entry's date, in epoch days; no usable date gives day 0 plus two
        // days in millis, which toDays turns into day 2.
        val endEntry = TimeUnit.MILLISECONDS.toDays(endTime).toFloat()

        val startTime =
            filterLogBy.firstOrNull()?.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
                ?.apply {
                    toGMT0AM()
                    add(Calendar.DATE, -2)
                }
                ?.timeInMillis ?: 0L
        val startEntry = if (startDate == null) TimeUnit.MILLISECONDS.toDays(startTime).toFloat() else startDate

        // Each band is inserted at index 0, so the list ends up in reverse order: the line at 43
        // first and the one at 15 last, just before the log line. The fixed y values are 15, 18.5,
        // 22.9, 27.4, 32.4 and 43.
        dataSet.add(
            0, genLineDataSetBMI(
                Color.parseColor("#99A5E1F2"),
                Entry(startEntry, 15f),
                Entry(endEntry, 15f),
                context().getDrawable(R.drawable.filled_blue)
            )
        )
        dataSet.add(
            0, genLineDataSetBMI(
                Color.parseColor("#99A5E1F2"),
                Entry(startEntry, 18.5f),
                Entry(endEntry, 18.5f),
                context().getDrawable(R.drawable.filled_blue)
            )
        )
        dataSet.add(
            0, genLineDataSetBMI(
                Color.parseColor("#99A7ECCA"),
                Entry(startEntry, 22.9f),
                Entry(endEntry, 22.9f),
                context().getDrawable(R.drawable.filled_green)
            )
        )
        dataSet.add(
            0, genLineDataSetBMI(
                Color.parseColor("#99FFEECC"),
                Entry(startEntry, 27.4f),
                Entry(endEntry, 27.4f),
                context().getDrawable(R.drawable.filled_yellow)
            )
        )
        dataSet.add(
            0, genLineDataSetBMI(
                Color.parseColor("#99FDD3D5"),
                Entry(startEntry, 32.4f),
                Entry(endEntry, 32.4f),
                context().getDrawable(R.drawable.filled_orange)
            )
        )
        dataSet.add(
            0, genLineDataSetBMI(
                Color.parseColor("#99FAA8AB"),
                Entry(startEntry, 43f),
                Entry(endEntry, 43f),
                context().getDrawable(R.drawable.filled_red)
            )
        )
        return dataSet
    }

    /**
     * A two-point line with color i and the given fill, without circles, values or highlighting,
     * so the bands never react to touches.
     */
    private fun genLineDataSetBMI(i: Int, firstPoint: Entry, endPoint: Entry, mFillDrawable: Drawable?) =
        LineDataSet(arrayListOf(firstPoint, endPoint), "").apply {
            color = i
            lineWidth = 2f
            setDrawCircles(false)
            setDrawCircleHole(false)
            setDrawValues(false)
            setDrawFilled(true)
            setDrawHorizontalHighlightIndicator(false)
            setDrawHighlightIndicators(false)
            fillDrawable = mFillDrawable
            isHighlightEnabled = false
        }

    /**
     * The change is last minus first over the filtered entries, so first 84 and last 80 give -4,
     * shown in green as the formatted absolute value 4 with the unit and a range phrase.
     */
    fun buildTextForChangeValue(
        vitalsDataFirstItem: ItemVitalGoalData?,
        type: VitalType,
        filterLogBy: List<LogVitalRp?>,
    ): Pair<Double, AnnotatedString> {
        val minValue = filterLogBy.firstOrNull()?.value ?: 0.0
        val maxValue = filterLogBy.lastOrNull()?.value ?: 0.0
        val changeValue = maxValue - minValue
        // Height and waist use formatWaist; every other type uses formatWeight.
        val vitalData = if (type == VitalType.HEIGHT || type == VitalType.WAIST) abs(changeValue).formatWaist() else abs(changeValue).formatWeight()
        val changeColor =
            if (changeValue <= 0) Green_1CA762 else Red_CB2027

        // BMI gets empty text, and so does any list whose first entry has no unit, which is the
        // case when getAllRecord left the unit null.
        val changeText = if (type == VitalType.BMI) {
            AnnotatedString("")
        } else if (filterLogBy.firstOrNull()?.unit == null) AnnotatedString("")
        else
            buildAnnotatedString {
                withStyle(style = SpanStyle(color = changeColor, fontWeight = FontWeight.Normal)) {
                    append(vitalData)
                }
                withStyle(style = SpanStyle(color = Gray_6A7882, fontWeight = FontWeight.Normal)) {
                    append(" ${filterLogBy.firstOrNull()?.unit} ")
                    when (typeTimeChart.value) {
                        // ALL names the start-point goal's start date; the other ranges append a
                        // fixed phrase.
                        ChartTypeTime.ALL -> {
                            val date = vitalsDataFirstItem?.startDate?.toGMTCalendar("yyyy-MM-dd")
                                ?.apply { toGMT0AM() }
                            val formatDate = date.formatAs("MMM dd, yyyy")
                            append(" since $formatDate")
                        }
                        ChartTypeTime.ONE_WEEK -> append(" past week")
                        ChartTypeTime.ONE_MONTH -> append(" past month")
                        ChartTypeTime.THREE_MONTH -> append(" past 3 month")
                    }
                }
            }
        return Pair(changeValue, changeText)
    }

}
