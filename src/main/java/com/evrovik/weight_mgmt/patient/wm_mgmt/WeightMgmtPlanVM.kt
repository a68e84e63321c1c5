/*
 * A view model that loads a weight-management plan and its goals, then turns them into weight and
 * waist rows for display through state flows. getWMPlans reads the user's unit, the plan detail
 * and every goal, converts the goals into the user's unit and splits them into one start point and
 * the later goals. It marks the goal nearest today as current. When four or more rows are dated
 * before today, it publishes only the tail of each list plus a collapse item. The full lists stay
 * in private fields so the remove methods can publish them later, and checkDataPatient prefers the
 * patient of a plan that getWMPlans has already loaded.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import android.app.Application
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.vital.ItemVitalGoalData
import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.evrovik.weight_mgmt.transformByUnitMeasurement
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.date_converter.to0AM
import com.galvoro.date_converter.toGMT0AM
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatWeight

import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class WeightMgmtPlanVM @Inject constructor(application: Application,
                                           private val healthSummaryService: HealthSummaryService,
                                           internal val wmAction: WMActionProvider,
                                           internal val wmData: WMDataProvider) :
    BaseViewModel(application) {
    /**
     * Every goal of the plan, converted from the plan's unit into the user's unit; null until
     * getWMPlans loads it.
     */
    private var allGoals : List<ItemVitalGoalData>? = null
    /**
     * getWMPlans reads this for the plan-detail request, so set it before calling that method.
     */
    internal var wmPlanId: String? = null
    internal var showTracking: Boolean = false
    /**
     * Filled by checkDataPatient from the data provider.
     */
    internal var pool:ConsultPoolConfig? = null

    /**
     * Full row lists. The flows may hold a trimmed copy, and these let the remove methods restore
     * every row.
     */
    private var waistPlan: MutableList<WaistMgmtPlanData>? = null
    private var weightPlan: MutableList<WeightMgmtPlanData>? = null

    internal val weightPlanSF = MutableStateFlow<List<WeightMgmtPlanData>?>(null)
    internal val waistPlanSF = MutableStateFlow<List<WaistMgmtPlanData>?>(null)

    internal val startWeightPlanSF = MutableStateFlow<WeightMgmtPlanData?>(null)
    internal val startWaistPlanSF = MutableStateFlow<WaistMgmtPlanData?>(null)

    /**
     * Null means no collapse item is shown for that list.
     */
    internal val weightItemCollapseGoal = MutableStateFlow<ItemCollapseGoal?>(null)
    internal val waistItemCollapseGoal = MutableStateFlow<ItemCollapseGoal?>(null)

    internal val wmPlanSF = MutableStateFlow<ItemWMPlanRP?>(null)
    internal val listDrConnected = SingleLiveEvent<List<UserWmPlan>>()
    /**
     * Stays METRIC until getWMPlans reads the stored unit; the row builders format with this
     * value.
     */
    private val _unitMeasurement = MutableStateFlow(UnitMeasurement.METRIC)
    internal val unitMeasurement = _unitMeasurement.asStateFlow()

    fun getWMPlans(
        id: String?,
    ): Job = execute(
        flow {
            // A null or empty id skips all loading and only emits, so every flow keeps its
            // previous value.
            if (id.isNullOrEmpty().not()){
                // The compareAndSet loop retries if another writer changed the flow in between,
                // and it calls getMeasureUnit again on each retry.
                do {
                    val value = _unitMeasurement.value
                    val newValue = wmData.getMeasureUnit()
                } while (!_unitMeasurement.compareAndSet(value, newValue))

                // The detail request uses the wmPlanId field, not the id argument, and its data is
                // dereferenced without a null check.
                val wmPlan = healthSummaryService.getWmPlanDetail(wmPlanId).data
                do {
                    val value = wmPlanSF.value
                    val newValue = wmPlan
                } while (!wmPlanSF.compareAndSet(value, newValue))

                waistPlan = mutableListOf<WaistMgmtPlanData>()
                weightPlan = mutableListOf<WeightMgmtPlanData>()
                // The unit the plan's values are stored in; each goal is converted from it into
                // the user's unit below.
                val unit = UnitMeasurement.find(wmPlan.systemOfMeasurement)

                allGoals = healthSummaryService.getAllGoalsInWMPlan(id).data.map {
                    it.transformByUnitMeasurement(unit,unitMeasurement.value)
                }
                // If no goal is flagged as the start point, an empty goal is used, so the start
                // rows are still built.
                val initialPointGoal = allGoals?.find {
                    it.isStartPoint
                } ?: ItemVitalGoalData()
                val nextGoalList = allGoals?.filter {
                    !it.isStartPoint
                }
                // The index is relative to nextGoalList, the same list both loops walk, so at most
                // one row in each list is marked current.
                val findNearGoalIndex = getClosetGoalIndex(nextGoalList)
                nextGoalList?.forEachIndexed { index, item ->
                    weightPlan?.add(
                        createWeightGoal(
                            item, false, findNearGoalIndex == index
                        )
                    )
                }
                nextGoalList?.forEachIndexed { index, item ->
                    waistPlan?.add(createWaistGoal(item, false, findNearGoalIndex == index))
                }

                do {
                    val value = startWeightPlanSF.value
                    // Start rows take their date from startDate and never fetch a final record,
                    // because isCurrentGoal is false.
                    val newValue = createWeightGoal(initialPointGoal, true, false)
                } while (!startWeightPlanSF.compareAndSet(value, newValue))
                do {
                    val value = startWaistPlanSF.value
                    val newValue = createWaistGoal(initialPointGoal, true, false)
                } while (!startWaistPlanSF.compareAndSet(value, newValue))

                // Today's midnight as set by to0AM, with the zone switched to GMT and milliseconds
                // cleared; rows dated strictly before it count as past.
                val c = Calendar.getInstance()
                c.to0AM()
                c.timeZone = TimeZone.getTimeZone("GMT")
                c.set(Calendar.MILLISECOND, 0)
                val date = c.time

                val weightItemGoal = weightPlan?.filter {
                    it.date?.before(date) == true
                }
                // This counts past rows, not all rows. Example: with 6 rows of which 5 are past,
                // the label reports 3 hidden goals, and drop(3) leaves the last 3 rows.
                val weightPlanSize: Int = weightItemGoal?.size ?: 0

                // With 4 or more past goals, only the last two stay visible behind a collapse item
                do {
                    val value = weightItemCollapseGoal.value
                    val newValue = if(weightPlanSize < 4) {
                        null
                    } else {
                        ItemCollapseGoal(context().getString(R.string._past_goal, weightPlanSize - 2))
                    }
                } while (!weightItemCollapseGoal.compareAndSet(value, newValue))

                // The waist list is collapsed by the same rule, but counted on its own rows.
                val waistItemGoal = waistPlan?.filter {
                    it.date?.before(date) == true
                }
                val waistPlanSize: Int = waistItemGoal?.size ?: 0
                do {
                    val value = waistItemCollapseGoal.value
                    val newValue = if(waistPlanSize < 4) {
                        null
                    } else {
                        ItemCollapseGoal(context().getString(R.string._past_goal, waistPlanSize - 2))
                    }
                } while (!waistItemCollapseGoal.compareAndSet(value, newValue))


                do {
                    val value = weightPlanSF.value
                    val newValue = if(weightPlanSize < 4) {
                        weightPlan
                    } else {
                        // drop removes the first size − 2 rows by position, whatever their dates.
                        weightPlan?.drop(weightPlanSize - 2)
                    }
                } while (!weightPlanSF.compareAndSet(value, newValue))

                do {
                    val value = waistPlanSF.value
                    val newValue = if(waistPlanSize < 4) {
                        waistPlan
                    } else {
                        waistPlan?.drop(waistPlanSize - 2)
                    }
                } while (!waistPlanSF.compareAndSet(value, newValue))
            }
            emit(Unit)
        }.attachLoadingState()
    )

    // Index of the goal, ending today or later, whose end date is nearest to today
    internal fun getClosetGoalIndex(vitalGoals: List<ItemVitalGoalData>?): Int? {
        val cal = Calendar.getInstance()
        cal.to0AM()
        cal.timeZone = TimeZone.getTimeZone("GMT")
        cal.set(Calendar.MILLISECOND, 0)

        // Goals with no end date, or one that fails to parse, are dropped; the rest must end at or
        // after today's midnight.
        val filterGoalsWithEndDate = vitalGoals.orEmpty().filter { item ->
            item.endDate?.toGMTCalendar("yyyy-MM-dd")?.let { goalCal ->
                goalCal >= cal
            }?: false
        }
        // No goal ending today or later means no row is marked current.
        if (filterGoalsWithEndDate.isEmpty()) {
            return null
        }
        // The strict < keeps the earlier goal on a tie, so the first of two equally near goals
        // wins.
        val nearGoal = filterGoalsWithEndDate.reduce { acc, goal ->
            val goalMs = goal.endDate?.toGMTCalendar("yyyy-MM-dd")?.apply {
                toGMT0AM()
            }?.timeInMillis ?: 0
            val curMs =  cal.timeInMillis
            val goalDiff = abs(goalMs - curMs)

            val accMs = acc.endDate?.toGMTCalendar("yyyy-MM-dd")?.apply {
                toGMT0AM()
            }?.timeInMillis ?: 0
            val accDiff = abs(accMs - curMs)

            if (goalDiff < accDiff) {
                goal
            } else {
                acc
            }
        }

        // The index is looked up by id in the unfiltered list, so it lines up with the caller's
        // forEachIndexed; a duplicate id resolves to its first occurrence.
        return vitalGoals?.indexOfFirst {
            it.id == nearGoal.id
        }
    }

    fun checkDataPatient() {
        execute(
            flow {
                pool = wmData.getWmPool()
                // The patient from a plan that getWMPlans has loaded takes precedence; otherwise
                // the provider's patient is used.
                val id = wmPlanSF.value?.patient?.id ?: wmData.getPatient()?.id
                // The list is posted as a one-shot event, and this flow does not attach a loading
                // state as getWMPlans does.
                listDrConnected.postValue(healthSummaryService.getDrConnected(id).data)
                emit(Unit)
            }
        )
    }

    /**
     * Clears the collapse item and publishes the full waist list; before getWMPlans has run,
     * waistPlan is null, so the flow becomes null.
     */
    fun removeWaistItemCollapseGoal() {
        execute(
            flow {
                do {
                    val value = waistItemCollapseGoal.value
                    val newValue = null
                } while (!waistItemCollapseGoal.compareAndSet(value, newValue))

                do {
                    val value = waistPlanSF.value
                    val newValue = waistPlan
                } while (!waistPlanSF.compareAndSet(value, newValue))
                emit(Unit)
            }
        )
    }

    /**
     * The weight counterpart of removeWaistItemCollapseGoal, with the same null outcome before any
     * load.
     */
    fun removeWeightItemCollapseGoal() {
        execute(
            flow {
                do {
                    val value = weightItemCollapseGoal.value
                    val newValue = null
                } while (!weightItemCollapseGoal.compareAndSet(value, newValue))
                do {
                    val value = weightPlanSF.value
                    val newValue = weightPlan
                } while (!weightPlanSF.compareAndSet(value, newValue))
                emit(Unit)
            }
        )
    }

    private suspend fun createWeightGoal(goal: ItemVitalGoalData, isStartPoint: Boolean, isCurrentGoal: Boolean): WeightMgmtPlanData {
        val unit = this.unitMeasurement.value
        // Start rows are dated by startDate, and every other row by the goal's endDate.
        val startDate = if (isStartPoint) goal.startDate?.toGMTCalendar("yyyy-MM-dd")?.time else goal.endDate?.toGMTCalendar("yyyy-MM-dd")?.time
        val startDateInPast = startDate != null && startDate.before(Calendar.getInstance().apply {
            to0AM()
            timeZone = TimeZone.getTimeZone("GMT")
            set(Calendar.MILLISECOND, 0)
        }.time)
        val weightPlan = goal.items?.find { VitalType.fromValue(it.type) == VitalType.WEIGHT }
        // Only the current goal asks the service for its final weight record; any exception yields
        // null instead of failing the whole load. Other rows use the weight stored on the goal.
        val existingWeight = if (isCurrentGoal) {
            try {
                healthSummaryService.getFinalRecord(
                    goal.id, VitalType.WEIGHT.value
                ).data
            } catch (e: Exception) {
                null
            }?.value
        } else {
            goal.props?.weight
        }
        // The resource id chosen here is not passed on; it only decides whether the recorded
        // weight is shown. Past or current rows show the formatted value, and future rows get an
        // empty string.
        val note = when {
            startDateInPast -> {
                R.string.final_record_
            }
            isCurrentGoal -> {
                R.string.current
            }
            else -> {
                null
            }
        }
        // goalWeight stays null when no weight value exists at all.
        val goalWeight = existingWeight?.run {
            if (note != null) {
                val tmpVal = unit.formatWeight(this.formatWeight())
                "$tmpVal"
            } else {
                ""
            }
        }
        // The target comes from the goal item of type WEIGHT; a goal without one is still
        // formatted from a null value.
        return WeightMgmtPlanData(
            startDate,
            unit.formatWeight(weightPlan?.value.formatWeight()),
            goalWeight,
            isCurrentGoal
        )
    }

    /**
     * Mirrors createWeightGoal, using the WAIST item type, the waist record and props.waist.
     */
    private suspend fun createWaistGoal(goal: ItemVitalGoalData, isStartPoint: Boolean, isCurrentGoal: Boolean): WaistMgmtPlanData {
        val unit = this.unitMeasurement.value
        val startDate = if (isStartPoint) goal.startDate?.toGMTCalendar("yyyy-MM-dd")?.time else goal.endDate?.toGMTCalendar("yyyy-MM-dd")?.time
        val startDateInPast = startDate != null && startDate.before(Calendar.getInstance().apply {
            to0AM()
            timeZone = TimeZone.getTimeZone("GMT")
            set(Calendar.MILLISECOND, 0)
        }.time)
        val waistPlan = goal.items?.find { VitalType.fromValue(it.type) == VitalType.WAIST }
        // As in the weight builder, a failed final-record call gives null for the current goal
        // instead of an error.
        val existingWaist = if (isCurrentGoal) {
            try {
                healthSummaryService.getFinalRecord(
                    goal.id, VitalType.WAIST.value
                ).data
            } catch (e: Exception) {
                null
            }?.value
        } else {
            goal.props?.waist
        }
        val note = when {
            startDateInPast -> {
                R.string.final_record_
            }
            isCurrentGoal -> {
                R.string.current
            }
            else -> {
                null
            }
        }
        // An empty string marks a future row, and null means no waist value was recorded.
        val goalWaist = existingWaist?.run {
            if (note != null) {
                val tmpVal = unit.formatWaist(this.formatWaist())
                "$tmpVal"
            } else {
                ""
            }
        }
        // The target waist is formatted from the WAIST item, or from null when the goal has none.
        return WaistMgmtPlanData(
            startDate,
            unit.formatWaist(waistPlan?.value.formatWaist()),
            goalWaist,
            isCurrentGoal
        )
    }
}
