/*
 * Builds the weight-goal editing screen inside a BoxScope. The screen is a full-size column with a
 * scrolling list above a bottom action bar. The list shows, in order, a header, the start point, a
 * quick-setting row, one row per goal, an add-goal row and a footer. The class keeps all data and
 * callbacks from its constructor and holds no state of its own except the list's scroll position.
 * Each goal row's callbacks are bound to that row's goal, so the caller always gets the affected
 * item back.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.values.Gray_F4F7FA
import com.galvoro.units_of_measurement.UnitMeasurement

/**
 * All inputs are private vals, so showing changed goals or flags needs a new instance with the new
 * values.
 */
class WeightGoalContentBody(
    private val fragment: DAVitalGoalsFragment,
    private val unitMeasurement: UnitMeasurement,
    private val startPoint: VitalGoalInfo,
    private val clickStartPointDate: (startPoint: VitalGoalInfo) -> Unit,
    private val isEditMode: Boolean,
    private val quickSetting: () -> Unit,
    private val goals: List<VitalGoalInfo>?,
    private val checkInvalidData: Boolean,
    private val deleteGoal: (item: VitalGoalInfo) -> Unit,
    private val clickGoalDate: (item: VitalGoalInfo) -> Unit,
    private val clickWeight: (item: VitalGoalInfo) -> Unit,
    private val clickWaist: (item: VitalGoalInfo) -> Unit,
    private val clickTitleGoal: (item: VitalGoalInfo) -> Unit,
    private val addGoal: () -> Unit,
    private val resetGoal: () -> Unit,
    private val save: () -> Unit
) {
    /**
     * As a member extension operator, this can only be called where both a BoxScope receiver and
     * this instance are in scope.
     */
    @Composable
    operator fun BoxScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Gray_F4F7FA),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembering the state keeps the scroll position across recompositions.
            val lazyState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                state = lazyState,
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    GoalHeader(
                        fragment = fragment,
                        unitMeasurement = unitMeasurement
                    )
                }
                item {
                    StartPointItem(
                        fragment = fragment,
                        startPoint = startPoint,
                        clickStartPointDate = clickStartPointDate
                    )
                }
                item {
                    QuickSettingItem(
                        isEditMode = isEditMode,
                        quickSetting = quickSetting
                    )
                }
                // A null goal list renders no goal rows, while AddGoalItem below still receives
                // the original nullable value.
                val listGoals = goals ?: emptyList()
                items(
                    count = listGoals.size,
                    // goals without an id are keyed by their position, so each key stays unique
                    key = { index -> listGoals[index].id ?: "goal_$index" }
                ) { index ->
                    val it = listGoals[index]
                    // Every goal row gets the same startPoint as info, and checkInvalidData is
                    // passed as its isEdit flag.
                    ItemGoalInfo(
                        fragment = fragment,
                        info = startPoint,
                        goalInfo = it,
                        isEdit = checkInvalidData,
                        modifier = Modifier.fillMaxWidth(),
                        deleteGoal = { deleteGoal(it) },
                        clickDate = { clickGoalDate(it) },
                        clickWeight = { clickWeight(it) },
                        clickWaist = { clickWaist(it) },
                        clickTitleGoal = { clickTitleGoal(it) },
                    )
                }
                item {
                    AddGoalItem(
                        addGoal = addGoal,
                        goals = goals,
                        checkInvalidData = checkInvalidData
                    )
                }
                item {
                    FooterItem()
                }
            }
            // The same isEditMode flag that drives the quick-setting row is passed here as
            // isCompleted.
            WeightGoalsBottomAction(
                isCompleted = isEditMode,
                resetGoal = resetGoal,
                saveGoal = save
            )
        }
    }
}
