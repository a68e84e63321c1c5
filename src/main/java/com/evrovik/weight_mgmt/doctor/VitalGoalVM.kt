/*
 * Keeps an editable list of dated weight and waist goals plus a starting point (weight, height,
 * waist), and sends them to the health summary service as a new plan or as a replacement for an
 * existing plan's goals. The caller sets the ids, isEditMode, wmPlan and allGoals first, then
 * calls initAllData: it loads starting values from the service (create mode) or from the plan's
 * goal entries (edit mode), and then either appends a first goal or rebuilds the list from the
 * plan. The goal list, start point and unit live in state flows, and every edit replaces the list
 * with a new one. saveGoals validates the list and then picks createWMPlan or overrideAllGoals
 * from isEditMode.
 */
package com.evrovik.weight_mgmt.doctor

import android.app.Application
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.consult.VitalManagementInfo
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.vital.CreateWMPlan
import com.evrovik.entities.vital.ItemPropertiesVitalGoal
import com.evrovik.entities.vital.WMPlanMeta
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatWeight
import com.evrovik.entities.vital.ItemVitalGoal
import com.evrovik.entities.vital.ItemVitalGoalData
import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.dialog.QuickSetupGoal
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.evrovik.weight_mgmt.transformByUnitMeasurement
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.attachLoadingState
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.isBefore
import com.galvoro.date_converter.isSameDay
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toLocal0AM
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.cmToInches
import com.galvoro.units_of_measurement.inToCm
import com.galvoro.units_of_measurement.toKg
import com.galvoro.units_of_measurement.toLbs
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class VitalGoalVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService,
    private val wmData: WMDataProvider
) : BaseViewModel(application) {

    internal var patientID: Int? = null
    /**
     * Holds the plan's goal entries, in the plan's own unit, in edit mode. Create mode clears it
     * when data is loaded, so only edit mode reads it.
     */
    internal var allGoals: List<ItemVitalGoalData>? = null
    internal var consultID: Int? = null
    internal var forPatientID: Int? = null
    internal var wmPlan: ItemWMPlanRP? = null
    internal var isEditMode = false
    internal var idGoalSelect: Int? = null

    /**
     * Null until a first goal is added or the plan is rebuilt. Goals are matched by id when edited
     * and by equality when deleted or collapsed.
     */
    internal val vitalGoalInfoSF = MutableStateFlow<List<VitalGoalInfo>?>(null)
    /**
     * The single set of starting values. Goal dates and quick-setup values are derived from it.
     */
    internal val startPointSF = MutableStateFlow<VitalGoalInfo?>(null)
    /**
     * Fires once after a save request, so a later observer does not see an old save.
     */
    internal val updateSuccess = SingleLiveEvent<Boolean>()
    /**
     * Raised by every validation call. Nothing in this class sets it back to false.
     */
    internal val checkInvalidData = MutableStateFlow(false)


    private val _unitMeasurement = MutableStateFlow(UnitMeasurement.METRIC)
    internal val unitMeasurement = _unitMeasurement.asStateFlow()

    fun initAllData(unitMeasurement: UnitMeasurement?) = execute(suspend {
        // patientID, forPatientID, wmPlan, allGoals and isEditMode are set from the screen's
        // arguments before this runs.
        vitalManagementInfoFlow()
            .onEach {
                // The exposed unit follows the argument, with null meaning METRIC.
                this@VitalGoalVM._unitMeasurement.value = unitMeasurement ?: UnitMeasurement.METRIC
                // Both branches refresh the start point first. In edit mode buildUIEditMode then
                // replaces it with one built from the plan's start entry, which also keeps that
                // entry as originGoal.
                if (isEditMode) {
                    updateStartingPoint(it, unitMeasurement)
                    // The plan's goals are in the plan's own unit and are shown in the exposed one.
                    buildUIEditMode(UnitMeasurement.find(wmPlan?.systemOfMeasurement))
                } else {
                    updateStartingPoint(it, unitMeasurement)
                    // In create mode the list has just been cleared or was never set, so the first
                    // goal is copied from the start point.
                    addNewGoal()
                }
            }
            .collect()
    }.asFlow())

    private fun vitalManagementInfoFlow() = flow {
        // Only create mode asks the service. allGoals is cleared here so a later edit-mode build
        // cannot read stale entries.
        if (!isEditMode) {
            allGoals = null
            val vitalManagementInfo = healthSummaryService.vitalManagement(
                patientID,
                goalType = VitalInterval.MONTHLY.type
            )
            emit(vitalManagementInfo)
            return@flow
        }
        // Edit mode rebuilds the starting values from the plan's goal entry (allGoals, from the
        // screen's arguments) flagged isStartPoint. When no entry has that flag, all three values
        // are null.
        val goals = allGoals

        val vital = VitalManagementInfo(
        weight = goals?.firstOrNull {
            it.isStartPoint == true
        }?.items?.firstOrNull {
            VitalType.fromValue(it.type) == VitalType.WEIGHT
        }?.value,

        height = goals?.firstOrNull {
            it.isStartPoint == true
        }?.items?.firstOrNull {
            VitalType.fromValue(it.type) == VitalType.HEIGHT
        }?.value,

        waist = goals?.firstOrNull {
            it.isStartPoint == true
        }?.items?.firstOrNull {
            VitalType.fromValue(it.type) == VitalType.WAIST
        }?.value
        )

        emit(vital)
    }

    fun updateStartingPoint(vital: VitalManagementInfo?, unitMeasurement: UnitMeasurement?) {
        // The source system comes from the loaded info. The target is the requested unit, where
        // null means METRIC.
        val data = UnitMeasurement.find(vital?.systemOfMeasurement)
        var vitalGoalInfo = VitalGoalInfo(
            date = Date(),
            weight = vital?.weight,
            height = vital?.height,
            waist = vital?.waist
        )
        // Values are converted only when the two systems differ; the date is always the current
        // moment.
        if (data != (unitMeasurement ?: UnitMeasurement.METRIC)) {
            vitalGoalInfo = updateDataByUnitMeasurement(vitalGoalInfo, unitMeasurement ?: UnitMeasurement.METRIC)
        }
        startPointSF.value = vitalGoalInfo
    }

    fun checkHasPastGoal(): Boolean {
        // An empty or missing list counts as having no past goal.
        return vitalGoalInfoSF.value?.any { it.isPastGoal } ?: false
    }

    fun checkInvalidData(): Boolean {
        checkInvalidData.value = true
        // A goal is invalid when weight, waist or date is missing. Height is not checked, because
        // goals do not send it.
        val isInvalid = vitalGoalInfoSF.value?.firstOrNull {
            it.weight == null || it.waist == null || it.date == null
        } != null

        // An empty or null list also blocks saving.
        return vitalGoalInfoSF.value.isNullOrEmpty() || isInvalid
    }

    /**
     * The values are taken to be in the other system and converted into unit. A null input gives
     * an empty VitalGoalInfo rather than null.
     */
    private fun updateDataByUnitMeasurement(info: VitalGoalInfo?, unit: UnitMeasurement): VitalGoalInfo {
        info ?: return VitalGoalInfo()
        return if (unit == UnitMeasurement.METRIC) {
            info.copy(
                weight = info.weight.toKg(),
                height = info.height.inToCm(),
                waist = info.waist.inToCm()
            )
        } else {
            info.copy(
                weight = info.weight.toLbs(),
                height = info.height.cmToInches(),
                waist = info.waist.cmToInches()
            )
        }
    }

    fun addNewGoal() {
        execute(suspend addGoal@{
            // An existing list is extended. Without one, the start point alone is the base, and
            // with neither nothing happens.
            val testList = vitalGoalInfoSF.value ?: startPointSF.value?.let { listOf(it) }
            ?: return@addGoal

            // Ids are unique only by taking the maximum plus one. For example, ids 1, 2 and 4 give
            // 5, and a start point with a null id gives 1.
            val currentMaxId = testList.maxByOrNull { it.id ?: 0 }?.id ?: 0
            // The new date comes from the latest goal date: that month plus the
            // monthly interval, then moved to day 1. Undated goals count as now.
            val minGoal = testList.maxByOrNull { it.date ?: Date() }
            val minTime = minGoal?.date?.time


            val calendar = Calendar.getInstance()
            calendar.time = minTime?.let { Date(it) } ?: Date()
            calendar.add(
                Calendar.MONTH,
                VitalInterval.MONTHLY.interval
            )
            // With an interval of n months, a latest date of the 15th of a month becomes day 1 of
            // the month n later, whatever the day was.
            calendar.set(Calendar.DATE, 1)
            val newTime = calendar.time

            // Weight, waist and height are copied from the last entry in list order, which is not
            // always the latest-dated one.
            val lastGoal = testList.lastOrNull()
            val newGoal = VitalGoalInfo(
                id = currentMaxId + 1,
                date = newTime,
                weight = lastGoal?.weight,
                waist = lastGoal?.waist,
                height = lastGoal?.height
            )

            val newList = ArrayList(testList)
            newList.add(newGoal)
            vitalGoalInfoSF.value = newList
        }.asFlow())
    }

    suspend fun getMinMaxCalendar(
        vitalGoalInfo: VitalGoalInfo,
        index: Int
    ): Pair<Calendar, Calendar?> {
        val currentGoals = vitalGoalInfoSF.value ?: emptyList()

        // Min is the day after the nearest dated goal before index. Index 0 uses the day after the
        // start point's date instead.
        val minCalendar: Calendar = if (index != 0) {
            val minDate = currentGoals.take(index).lastOrNull { it.date != null }?.date
                ?: vitalGoalInfo.date
                ?: Date()
            Calendar.getInstance().apply {
                time = minDate
                add(Calendar.DATE, 1)
            }
        } else {
            Calendar.getInstance().apply {
                time = startPointSF.value?.date ?: Date()
                add(Calendar.DATE, 1)
            }
        }

        val isLastIndex = index == currentGoals.lastIndex

        // Max is the date of the nearest dated goal after index. The last goal, or one with no
        // dated goal after it, has no upper bound.
        val maxCalendar = if (!isLastIndex) {
            currentGoals.drop(index + 1).firstOrNull { it.date != null }?.date?.let { maxDate ->
                return@let Calendar.getInstance().apply { time = maxDate }
            }
        } else {
            null
        }

        if (maxCalendar == null) return minCalendar to null

        // For example, neighbours dated Jan 10 and Mar 1 give Jan 11 to Mar 1. Neighbours on Jan
        // 10 and Jan 11 give a min on the max day and throw.
        return if (minCalendar.isSameDay(maxCalendar)) {
            throw Exception("Same day")
        } else if (maxCalendar.isBefore(minCalendar)) {
            throw Exception("Max day > min day")
        } else {
            minCalendar to maxCalendar
        }
    }

    fun resetDateGoal() {
        execute(suspend {
            // Only undated goals get a date: the earliest day allowed at their position. The
            // lookup reads the list as it was before this pass, so undated goals next to each
            // other get the same day. A throw stops the list from being replaced.
            vitalGoalInfoSF.value = vitalGoalInfoSF.value?.mapIndexed { index, goalInfo ->
                if (goalInfo.date != null) return@mapIndexed goalInfo
                goalInfo.copy(date = getMinMaxCalendar(goalInfo, index).first.time)
            }
        }.asFlow())
    }

    private fun createGoalsData(): List<ItemVitalGoal>? {
        // Each goal's single date is sent as both start and end date. originGoal keeps the server
        // id and props, so goals loaded for editing stay the same entries, while new goals send
        // null.
        return vitalGoalInfoSF.value?.map {
            ItemVitalGoal(
                startDate = it.date.formatAs("yyyy-MM-dd"),
                endDate = it.date.formatAs("yyyy-MM-dd"),
                items = listOf(
                    createWeight(it.weight),
                    createWaist(it.waist)
                ),
                id = it.originGoal?.id,
                props = it.originGoal?.props
            )
        }

    }

    private fun createStartPointData(data: VitalGoalInfo?): ItemVitalGoal {
        val weight = createWeight(data?.weight)
        val height = createHeight(data?.height)
        val waist = createWaist(data?.waist)
        // The start point sends height as well, with items ordered weight, waist, height. The date
        // is its only other non-null argument.
        return ItemVitalGoal(
            data?.date.formatAs("yyyy-MM-dd"),
            null,
            listOf(weight, waist, height),
            null,
            null
        )
    }

    private fun createWeight(weight: Double?) = ItemPropertiesVitalGoal(
        type = VitalType.WEIGHT.value,
        unit = "kg",
        value = weight
    )

    private fun createHeight(height: Double?) = ItemPropertiesVitalGoal(
        type = VitalType.HEIGHT.value,
        unit = "cm",
        value = height
    )

    private fun createWaist(waist: Double?) = ItemPropertiesVitalGoal(
        type = VitalType.WAIST.value,
        unit = "cm",
        value = waist
    )

    fun saveGoals() {
        // Validation runs first and also raises checkInvalidData, so nothing is sent while a goal
        // is incomplete or the list is empty.
        if (checkInvalidData()) {
            return
        }
        if (isEditMode) {
            overrideAllGoals()
            return
        }
        execute(attachLoadingState(suspend {
            // Zero ids count as unset; the patient falls back to forPatientID, and the consult is
            // sent only when there is one.
            val fpID = forPatientID.takeIf { it != 0 }
            // For example, patientID 0 with forPatientID 42 sends 42 as both patientId and
            // forPatientId.
            healthSummaryService.createWMPlan(
                CreateWMPlan(
                    patientId = patientID.takeIf { it != 0 } ?: fpID,
                    forPatientId = fpID,
                    goals = createGoalsData(),
                    startingPoint = createStartPointData(startPointSF.value),
                    meta = consultID.takeIf { it != 0 }?.let { WMPlanMeta(consultID = it) },
                    unitMeasurement = unitMeasurement.value.unitValue
                )
            )
        }.asFlow()), {
            // The callback passed to execute posts true once, through the single-shot event.
            updateSuccess.postValue(true)
        })
    }

    fun overrideAllGoals() {
        execute(attachLoadingState(suspend {
            // Addresses the existing plan by wmPlan's id and sends no patient ids; goals and start
            // point are built as in create mode.
            healthSummaryService.overrideAllGoals(
                wmPlan?.id,
                CreateWMPlan(
                    goals = createGoalsData(),
                    startingPoint = createStartPointData(startPointSF.value),
                    meta = consultID.takeIf { it.avoidNull() != 0 }?.let { WMPlanMeta(consultID = it) },
                    unitMeasurement = unitMeasurement.value.unitValue
                )
            )
        }.asFlow()), {
            updateSuccess.postValue(true)
        })
    }

    /**
     * In edit mode only the past goals stay; otherwise the list starts again from the start point.
     */
    fun resetAllGoals() {
        execute(suspend {
            if (isEditMode) {
                resetAllGoalsEditMode()
            } else {
                vitalGoalInfoSF.value = null
                addNewGoal()
            }
        }.asFlow())
    }

    private fun resetAllGoalsEditMode() {
        val currentGoalList = vitalGoalInfoSF.value
        // The cutoff is the current moment with milliseconds cleared. Goals dated before it are
        // kept, and undated or later goals are dropped.
        val todayCalendar =
            Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply {
                set(Calendar.MILLISECOND, 0)
            }
        val goalList = currentGoalList?.filter {
            it.date?.before(todayCalendar.time) == true
        }
        vitalGoalInfoSF.value = goalList
    }

    private fun buildUIEditMode(unitMeasurement: UnitMeasurement) {
        // The plan's entries are converted from the plan's unit to the exposed unit before any
        // values are read.
        val test =
            allGoals?.map { it.transformByUnitMeasurement(unitMeasurement, this.unitMeasurement.value) }
        val baseVitalGoal = test?.firstOrNull {
            it.isStartPoint == true
        }
        val weight = baseVitalGoal?.items?.firstOrNull { item ->
            VitalType.fromValue(item.type) == VitalType.WEIGHT
        }
        val height = baseVitalGoal?.items?.firstOrNull { item ->
            VitalType.fromValue(item.type) == VitalType.HEIGHT
        }
        val waist = baseVitalGoal?.items?.firstOrNull { item ->
            VitalType.fromValue(item.type) == VitalType.WAIST
        }

        startPointSF.value = VitalGoalInfo(
            date = baseVitalGoal?.startDate?.toGMTCalendar("yyyy-MM-dd")?.time,
            weight = weight?.value,
            height = height?.value,
            waist = waist?.value,
            originGoal = baseVitalGoal,
        )

        val goals = test?.filter {
            it.isStartPoint != true
        }

        // currentDate is a calendar passed through toLocal0AM and then given the GMT zone, and it
        // is what decides past goals.
        val calendar = Calendar.getInstance()
        calendar.toLocal0AM()
        calendar.timeZone = TimeZone.getTimeZone("GMT")
        val currentDate = calendar.time

        // Ids are reassigned 1..n by position, so they no longer match the server ids, which stay
        // in originGoal.
        val gg = goals?.mapIndexed { index, itemVitalGoalData ->
            val currentWeight =
                itemVitalGoalData.items?.firstOrNull { item ->
                    VitalType.fromValue(item.type) == VitalType.WEIGHT
                }
            val currentHeight =
                itemVitalGoalData.items?.firstOrNull { item ->
                    VitalType.fromValue(item.type) == VitalType.HEIGHT
                }
            val currentWaist =
                itemVitalGoalData.items?.firstOrNull { item ->
                    VitalType.fromValue(item.type) == VitalType.WAIST
                }

            val date = itemVitalGoalData.endDate?.toGMTCalendar("yyyy-MM-dd")?.time
            val isPastGoal = date?.let {
                date.before(currentDate)
            } ?: false

            VitalGoalInfo(
                id = index + 1,
                date = date,
                weight = currentWeight?.value,
                height = currentHeight?.value,
                waist = currentWaist?.value,
                originGoal = itemVitalGoalData,
                goalName = if (isPastGoal) context().getString(
                    R.string.past_goal_by_,
                    date.formatAs("MMM dd, yyyy")
                ) else context().getString(R.string.goal) + " " + (index + 1),
                canDelete = !isPastGoal,
                isPastGoal = isPastGoal,
                isCollapse = isPastGoal
            )
        }
        vitalGoalInfoSF.value = gg
    }

    fun changeWeightGoal(number: Double?, id: Int?) {
        // A null value or id leaves the list untouched. An id that matches no goal returns an
        // equal copy.
        if (number == null || id == null) return
        execute(suspend {
            vitalGoalInfoSF.update { currentData ->
                currentData ?: return@update currentData
                val goals = currentData.map {
                    if (it.id == id) {
                        it.copy(weight = number)
                    } else {
                        it
                    }
                }
                return@update goals
            }

        }.asFlow())
    }

    /**
     * Unlike the weight version, a null id is not rejected: it matches any goals whose id is null.
     */
    fun changeWaistGoal(number: Double, id: Int?) {

        execute(suspend {
            vitalGoalInfoSF.update { currentData ->
                currentData ?: return@update currentData
                val goals = currentData.map {
                    if (it.id == id) {
                        it.copy(waist = number)
                    } else {
                        it
                    }
                }
                return@update goals
            }

        }.asFlow())
    }

    fun deleteGoal(vitalGoalInfo: VitalGoalInfo) {
        execute(suspend {
            vitalGoalInfoSF.update { currentData ->
                currentData ?: return@update currentData
                val newList = ArrayList(currentData)
                // Removes the first entry equal to the argument. If the goal was edited after the
                // caller took it, nothing equal remains and the list keeps its size.
                newList.remove(vitalGoalInfo)
                return@update newList
            }

        }.asFlow())
    }

    /**
     * The generated goals replace the whole list. Each goal is `duration` months after the one
     * before it, starting from the start point, and its weight and waist drop by the given
     * percentages from the previous goal's (rounded) values. Without a start point the list
     * becomes empty.
     */
    fun quickSetupGoals(goal: QuickSetupGoal) {
        execute(suspend {
            startPointSF.value?.run {
                // One calendar is shared by every step, so dates add up. For example, a start on
                // Jan 15 with duration 1 gives Feb 15, Mar 15, and so on.
                val calendar = Calendar.getInstance()
                calendar.time = date ?: Date()
                // A missing weight or waist becomes 0.0, so every goal for it is also 0.0.
                var weight = weight ?: 0.0
                var waist = waist ?: 0.0
                List(goal.step) { index ->
                    calendar.add(Calendar.MONTH, goal.duration)
                    // For example, 80.0 with weightLoss 5 gives 76.0 and then 72.2 before
                    // formatting. Each step starts from the previous formatted value.
                    weight = ((100 - goal.weightLoss) * weight / 100).formatWeight().toDouble()
                    waist = ((100 - goal.waistLoss) * waist / 100).formatWaist().toDouble()
                    // Generated goals have no originGoal, so in edit mode a save sends them all
                    // without server ids.
                    VitalGoalInfo(
                        id = index + 1,
                        date = calendar.time,
                        weight = weight,
                        height = height,
                        waist = waist,
                        goalName = context().getString(R.string.goal) + " " + (index + 1)
                    )
                }
            } ?: emptyList()
        }.asFlow(), {
            // The list is replaced in the callback with the block's result, and that is an empty
            // list when there is no start point.
            vitalGoalInfoSF.value = it
        })
    }

    /**
     * Every goal and the start point are converted to the new unit, then the unit is stored.
     * Picking the current unit again changes nothing.
     */
    fun changeUnitMeasurement(unit: UnitMeasurement) = execute(suspend unit@{
        // Conversion assumes the values are in the other system. Without this guard, values
        // already in the unit would be converted a second time.
        if (unit == unitMeasurement.value) return@unit
        vitalGoalInfoSF.value = vitalGoalInfoSF.value?.map {
            updateDataByUnitMeasurement(it, unit)
        }
        startPointSF.value = updateDataByUnitMeasurement(startPointSF.value, unit)
        // The unit is published only after the values are converted, so a save afterwards labels
        // values that are already in that unit.
        _unitMeasurement.value = unit
    }.asFlow())



    fun changeCollapseStatus(vitalGoalInfo: VitalGoalInfo) {
        execute(suspend {
            vitalGoalInfoSF.update { currentData ->
                currentData ?: return@update currentData
                val newList =
                    currentData.map { goal ->
                        if (goal == vitalGoalInfo) {
                            // Every entry equal to the argument is toggled, and an argument that
                            // was edited since matches nothing.
                            goal.copy(isCollapse = !vitalGoalInfo.isCollapse)
                        } else {
                            goal
                        }
                    }

                return@update newList
            }
        }.asFlow())
    }
}

