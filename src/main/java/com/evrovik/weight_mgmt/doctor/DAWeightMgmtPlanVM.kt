/*
 * Loads a patient's weight-management plan through HealthSummaryService and turns its goals into
 * weight and waist rows exposed as state flows. reloadData resolves the plan id when it is not
 * already set, fetches the plan detail and its goals, builds the rows, loads the summary history,
 * then marks fullLoading as SUCCESS. Goal values arrive in the plan's system of measurement and
 * are converted to the current view unit while rows are built. Changing the view unit rebuilds the
 * rows from allGoals. Past goals beyond a threshold are hidden behind a collapse item until a
 * remove method restores the full list.
 */
package com.evrovik.weight_mgmt.doctor

import android.app.Application
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.consult.Summary
import com.evrovik.entities.consult.VitalManagementInfo
import com.evrovik.entities.vital.ItemVitalGoalData
import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.getInternalServerError
import com.galvoro.date_converter.to0AM
import com.galvoro.date_converter.toGMT0AM
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.cmToInches
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatWeight
import com.galvoro.units_of_measurement.heightUnit
import com.galvoro.units_of_measurement.inToCm
import com.galvoro.units_of_measurement.toKg
import com.galvoro.units_of_measurement.toLbs
import com.galvoro.units_of_measurement.waistUnit
import com.galvoro.units_of_measurement.weightUnit
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.abs

class DAWeightMgmtPlanVM @Inject constructor(application: Application, private val hsService: HealthSummaryService) : BaseViewModel(application) {

    /**
     * Patient whose plan and summary history are loaded; a null id is passed unchanged to the plan
     * lookup but sent as 0 to the summary history call.
     */
    internal var forPatientID: Int? = null
    internal var consultID: Int? = null
    internal var showTracking: Boolean? = null
    /**
     * When preset, the lookup by patient is skipped; it stays null when the patient has no plan,
     * and then no plan data is loaded.
     */
    internal var wmPlanID: String? = null
    internal var vitalInfo: VitalManagementInfo? = null

    /**
     * Full weight rows from the last build; weightPlanSF may hold only part of this list while the
     * collapse item is shown.
     */
    private var weightPlan: List<WeightMgmtPlanData>? = null

    private var waistPlan: List<WaistMgmtPlanData>? = null
    /**
     * Goals kept in the plan's own unit, with only their unit labels set, so they can be converted
     * again on every unit switch.
     */
    internal var allGoals: List<ItemVitalGoalData>? = null
    internal val weightPlanSF = MutableStateFlow<List<WeightMgmtPlanData>?>(null)
    internal val waistPlanSF = MutableStateFlow<List<WaistMgmtPlanData>?>(null)
    /**
     * Row for the goal marked as start point, dated by its start date instead of its end date.
     */
    internal val startWeightPlanSF = MutableStateFlow<WeightMgmtPlanData?>(null)
    internal val startWaistPlanSF = MutableStateFlow<WaistMgmtPlanData?>(null)
    /**
     * Non-null only while older past goals are hidden; its label is formatted with the number of
     * rows dropped from the shown list.
     */
    internal val weightItemCollapseGoal = MutableStateFlow<ItemCollapseGoal?>(null)
    internal val waistItemCollapseGoal = MutableStateFlow<ItemCollapseGoal?>(null)
    internal val wmPlanSF = MutableStateFlow<ItemWMPlanRP?>(null)

    /**
     * Stays LOADING until every step of reloadData has succeeded.
     */
    internal val fullLoading = MutableStateFlow(Status.LOADING)

    /**
     * Unit used for display; METRIC until a plan's system of measurement is loaded, after which
     * the user can change it.
     */
    private val _unitMeasurement = MutableStateFlow(UnitMeasurement.METRIC)
    internal val unitMeasurement: StateFlow<UnitMeasurement> = _unitMeasurement.asStateFlow()

    private val _summaryHistories = MutableStateFlow<List<Summary>>(emptyList())
    internal val summaryHistories = _summaryHistories.asStateFlow()

    /**
     * Order matters: getWMPlans needs the plan id resolved first. An exception in any step skips
     * the SUCCESS emit. Each reload also resets the view unit to the plan's system.
     */
    fun reloadData() = asFlow {
        getWmPlanIDIfNeed()
        getWMPlans()
        getSummaryHistory()
        fullLoading.emit(Status.SUCCESS)
    }.execute(withLoading = true)

    private suspend fun getSummaryHistory() {
        _summaryHistories.update {
            hsService.getWmPlanSummaryHistories(forPatientID ?: 0, 4, 1).data
        }
    }

    private suspend fun getWMPlans() {
        // With no plan id, none of the plan flows or allGoals are touched, so they keep their
        // previous values.
        if (wmPlanID.isNullOrEmpty())
            return

        val wmPlan = hsService.getWmPlanDetail(wmPlanID).data
        wmPlanSF.update { wmPlan }
        // The plan's system becomes the view unit, so right after loading buildData performs no
        // unit conversion.
        val measurement = UnitMeasurement.find(wmPlan?.systemOfMeasurement)
        _unitMeasurement.update { measurement }

        allGoals = hsService.getAllGoalsInWMPlan(wmPlanID).data
            .map { vg ->
                vg.copy(items = vg.items?.map {
                    it.copy(
                        unit = when (VitalType.fromValue(it.type)) {
                            VitalType.WEIGHT -> measurement.weightUnit()
                            VitalType.HEIGHT -> measurement.heightUnit()
                            VitalType.WAIST -> measurement.waistUnit()
                            else -> null
                        }
                    )
                })
            }

        buildData(wmPlan, allGoals)
    }

    private suspend fun getWmPlanIDIfNeed() {
        if (!wmPlanID.isNullOrEmpty())
            return

        // Only the not-found error for the id field is swallowed, leaving wmPlanID null so
        // getWMPlans returns early; any other failure is rethrown and aborts reloadData.
        try {
            wmPlanID = hsService.getForPatientWMPlan(forPatientID).data.id
        } catch (throwable: Throwable) {
            val err = throwable.getInternalServerError(setOf("id"))
            if (err.firstOrNull { it.key == "id" }?.text != "WMP_NOT_FOUND") {
                throw throwable
            }
        }
    }

    private suspend fun buildData(wmPlan: ItemWMPlanRP?, allItemGoals: List<ItemVitalGoalData>?) {
        val wmPlanData = mutableListOf<WeightMgmtPlanData>()
        val wmPlanDataWaist = mutableListOf<WaistMgmtPlanData>()

        val measurement = UnitMeasurement.find(wmPlan?.systemOfMeasurement)
        // Each goal is converted from the plan's unit to the current view unit before any row is
        // built.
        val tempGoal = allItemGoals?.map { it.transformByUnitMeasurement(measurement) }
        // Falls back to an empty goal when none is marked as start point, so the start rows still
        // exist, with null fields.
        val startPoint = tempGoal?.firstOrNull { it.isStartPoint } ?: ItemVitalGoalData()
        val vitalGoals = tempGoal?.filter { it.isStartPoint.not() }
        // The index refers to vitalGoals, the same list iterated below, so only the nearest
        // upcoming goal gets isCurrentGoal.
        val currentGoalIndex = getClosetGoalIndex(vitalGoals)
        // Each goal yields one weight row and one waist row, so both lists have the same length
        // and order.
        vitalGoals?.forEachIndexed { index, itemVitalGoalData ->
            wmPlanData.add(createWeightGoal(itemVitalGoalData, isStartPoint = false, isCurrentGoal = currentGoalIndex == index))
            wmPlanDataWaist.add(createWaistGoal(itemVitalGoalData, isStartPoint = false, isCurrentGoal = currentGoalIndex == index))
        }
        weightPlan = wmPlanData
        waistPlan = wmPlanDataWaist
        startWeightPlanSF.update { createWeightGoal(startPoint, isStartPoint = true, isCurrentGoal = false) }
        startWaistPlanSF.update { createWaistGoal(startPoint, isStartPoint = true, isCurrentGoal = false) }

        // Today at midnight; rows dated strictly before it count as past.
        val calendar = Calendar.getInstance()
        calendar.to0AM()
        calendar.timeZone = TimeZone.getTimeZone("GMT")
        calendar[Calendar.MILLISECOND] = 0
        val now = calendar.time
        // With 4 or more past goals, older ones are collapsed and only the latest two stay visible
        val totalPastWeightGoal = wmPlanData.filter { it.date?.before(now) == true }.count()
        // The label is formatted with total minus 2, the same count dropped from the shown list
        // below; for example, 5 past goals give 3.
        weightItemCollapseGoal.update { if (totalPastWeightGoal < 4) null else ItemCollapseGoal(context().getString(R.string._past_goal, totalPastWeightGoal - 2)) }
        val totalPastWaistGoal = wmPlanDataWaist.filter { it.date?.before(now) == true }.count()
        waistItemCollapseGoal.update { if (totalPastWaistGoal < 4) null else ItemCollapseGoal(context().getString(R.string._past_goal, totalPastWaistGoal - 2)) }
        // drop removes the first totalPastWeightGoal minus 2 rows by position; with 5 past goals
        // the first 3 rows go and every later row remains.
        weightPlanSF.update { if (totalPastWeightGoal < 4) weightPlan else weightPlan?.drop(totalPastWeightGoal - 2) }
        waistPlanSF.update { if (totalPastWaistGoal < 4) waistPlan else waistPlan?.drop(totalPastWaistGoal - 2) }
    }

    // Index of the goal ending today or later whose end date is nearest to today
    private fun getClosetGoalIndex(vitalGoals: List<ItemVitalGoalData>?): Int? {
        val cal = Calendar.getInstance()
        cal.to0AM()
        cal.timeZone = TimeZone.getTimeZone("GMT")
        cal[Calendar.MILLISECOND] = 0

        var closetGoal: ItemVitalGoalData? = null
        // Only goals ending today or later are candidates, and goals without an end date are
        // excluded. Example: with end dates 2 and 10 days ahead, the 2-day goal has the smaller
        // gap and wins.
        vitalGoals?.filter { it.endDate?.toGMTCalendar("yyyy-MM-dd")?.let { vc -> vc >= cal } == true }?.minByOrNull {
            val ed = it.endDate?.toGMTCalendar("yyyy-MM-dd")?.let { ec ->
                ec.toGMT0AM()
                ec.timeInMillis
            } ?: 0L
            abs(ed - cal.timeInMillis)
        }?.let {
            closetGoal = it
        }
        if (closetGoal == null)
            return null

        // The lookup is by id, so when two goals share an id the first one's index is returned.
        return vitalGoals?.indexOfFirst { it.id == closetGoal?.id }
    }

    private suspend fun createWeightGoal(data: ItemVitalGoalData, isStartPoint: Boolean, isCurrentGoal: Boolean): WeightMgmtPlanData {
        val goalDate = if (isStartPoint) data.startDate else data.endDate
        val goal = data.items?.firstOrNull { VitalType.fromValue(it.type) == VitalType.WEIGHT }
        val cal = Calendar.getInstance()
        cal.to0AM()
        cal.timeZone = TimeZone.getTimeZone("GMT")
        cal[Calendar.MILLISECOND] = 0

        val todayDate = goalDate?.toGMTCalendar("yyyy-MM-dd")?.time
        // True when the row's date is before today; such a row is tagged as a final record.
        val value = todayDate?.before(cal.time) == true
        val wmPlanDataUnit = UnitMeasurement.find(wmPlanSF.value?.systemOfMeasurement)
        val currentUnit = unitMeasurement.value
        // Other goals show the weight already converted by transformByUnitMeasurement; only the
        // current goal asks the service for its final record, which still has to be converted
        // here.
        val displayWeight = if (isCurrentGoal.not()) {
            data.props?.weight
        } else {
            val currentRecord = try {
                hsService.getFinalRecord(goalId = data.id, type = VitalType.WEIGHT.value).data
            } catch (e: Exception) {
                null
            }
            // Converts from the plan's unit to the view unit: to kg when viewing metric, to lbs
            // otherwise.
            if (wmPlanDataUnit != currentUnit)
                if (currentUnit == UnitMeasurement.METRIC)
                    currentRecord?.value.toKg()
                else
                    currentRecord?.value.toLbs()
            else
                currentRecord?.value
        }

        // The resource id only acts as a flag: past rows and the current row show the formatted
        // value, other rows an empty string.
        val tag = if (value) R.string.final_record_ else if (isCurrentGoal) R.string.current else null

        return WeightMgmtPlanData(
            todayDate,
            unitMeasurement.value.formatWeight(goal?.value.formatWeight()),
            if (displayWeight == null) null else {
                if (tag == null)
                    ""
                else
                    unitMeasurement.value.formatWeight(displayWeight.formatWeight())
            },
            isCurrentGoal
        )
    }

    /**
     * Mirrors createWeightGoal for the waist item, converting between centimetres and inches
     * instead of kilograms and pounds.
     */
    private suspend fun createWaistGoal(data: ItemVitalGoalData, isStartPoint: Boolean, isCurrentGoal: Boolean): WaistMgmtPlanData {
        val goalDate = if (isStartPoint) data.startDate else data.endDate
        val goal = data.items?.firstOrNull { VitalType.fromValue(it.type) == VitalType.WAIST }
        val cal = Calendar.getInstance()
        cal.to0AM()
        cal.timeZone = TimeZone.getTimeZone("GMT")
        cal[Calendar.MILLISECOND] = 0

        val todayDate = goalDate?.toGMTCalendar("yyyy-MM-dd")?.time
        val value = todayDate?.before(cal.time) == true

        val wmPlanDataUnit = UnitMeasurement.find(wmPlanSF.value?.systemOfMeasurement)
        val currentUnit = unitMeasurement.value
        val displayWaist = if (isCurrentGoal.not()) {
            data.props?.waist
        } else {
            val currentRecord = try {
                hsService.getFinalRecord(goalId = data.id, type = VitalType.WAIST.value).data
            } catch (e: java.lang.Exception) {
                null
            }
            if (wmPlanDataUnit != currentUnit)
                if (currentUnit == UnitMeasurement.METRIC)
                    currentRecord?.value.inToCm()
                else
                    currentRecord?.value.cmToInches()
            else
                currentRecord?.value
        }
        val tag = if (value) R.string.final_record_ else if (isCurrentGoal) R.string.current else null

        return WaistMgmtPlanData(todayDate,
            unitMeasurement.value.formatWaist(goal?.value.formatWaist()),
            if (displayWaist == null) null else {
                if (tag == null)
                    ""
                else
                    unitMeasurement.value.formatWaist(displayWaist.formatWaist())
            },
            isCurrentGoal)
    }

    fun removeWeightItemCollapseGoal() {
        asFlow {
            // Restores the full list saved by buildData, so the hidden past goals reappear.
            weightPlanSF.emit(weightPlan)
            weightItemCollapseGoal.emit(null)
        }.execute()
    }

    fun removeWaistItemCollapseGoal() {
        asFlow {
            waistPlanSF.emit(waistPlan)
            waistItemCollapseGoal.emit(null)
        }.execute()
    }

    /**
     * unit is the plan's system. Unit labels always follow the view unit, while values are
     * converted only when the view unit differs; in that case items of any other type get a null
     * value.
     */
    private fun ItemVitalGoalData.transformByUnitMeasurement(unit: UnitMeasurement) =
        this.copy(
            items = this.items?.map { item ->
                item.copy(
                    unit = when (VitalType.fromValue(item.type)) {
                        VitalType.WEIGHT -> unitMeasurement.value.weightUnit()
                        VitalType.HEIGHT -> unitMeasurement.value.heightUnit()
                        VitalType.WAIST -> unitMeasurement.value.waistUnit()
                        else -> null
                    },
                    value = if (unitMeasurement.value != unit) {
                        when (VitalType.fromValue(item.type)) {
                            // The direction follows the plan's unit; for example, a metric plan
                            // viewed in imperial goes from kg to lbs.
                            VitalType.WEIGHT -> if (unit == UnitMeasurement.METRIC) item.value.toLbs() else item.value.toKg()
                            VitalType.HEIGHT, VitalType.WAIST -> if (unit == UnitMeasurement.METRIC) item.value.cmToInches() else item.value.inToCm()
                            else -> null
                        }
                    } else {
                        item.value
                    }
                )
            },
            props = this.props?.let { p ->
                if (unitMeasurement.value != unit)
                    // The recorded weight and waist in props are converted in the same direction
                    // as the items.
                    p.copy(
                        weight = if (unit == UnitMeasurement.METRIC) {
                            p.weight.toLbs()
                        } else {
                            p.weight.toKg()
                        },
                        waist = if (unit == UnitMeasurement.METRIC) {
                            p.waist.cmToInches()
                        } else {
                            p.waist.inToCm()
                        }
                    )
                else
                    p
            }
        )

    /**
     * The view unit is switched even when it is unchanged. Displayed values are rebuilt only
     * when the unit actually changes.
     */
    fun changeUnitMeasurementView(unit: UnitMeasurement) = asFlow {
        val oldUnit = unitMeasurement.value
        // The view unit must be set before buildData, which reads it for labels and conversion.
        _unitMeasurement.update { unit }

        if (oldUnit != unit) {
            // The plan's goals are rebuilt from allGoals, which stay in the plan's unit, so the
            // four lists show the new unit.
            buildData(wmPlanSF.value, allGoals)
        }
    }.execute()
}
