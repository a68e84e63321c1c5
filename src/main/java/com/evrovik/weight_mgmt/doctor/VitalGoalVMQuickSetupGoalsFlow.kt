/*
 * Generates a series of goals from the start point by applying the quick setup's loss percentages
 * step after step. Each goal is placed a fixed number of months after the previous one. The list
 * is emitted without being stored, and it is empty when there is no start point.
 */
package com.evrovik.weight_mgmt.doctor

import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.dialog.QuickSetupGoal
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatWeight
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Calendar
import java.util.Date

fun VitalGoalVM.quickSetupGoalsFlow(vitalGoal: QuickSetupGoal): Flow<List<VitalGoalInfo>> = flow {
    val vgs = startPointSF.value?.run {
        // The calendar, weight and waist carry over between iterations, so each goal compounds on
        // the last; a missing date starts from now and missing measures from zero.
        var date = this.date ?: Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        var weight = this.weight ?: 0.0
        var waist = this.waist ?: 0.0

        List(vitalGoal.step) { index ->
            val interval = vitalGoal.duration
            calendar.add(Calendar.MONTH, interval)
            date = calendar.time
            // Example: weight 100 with weightLoss 5 over two steps gives 95, then 90.25, each
            // before formatWeight.
            weight = ((100 - vitalGoal.weightLoss) * weight / 100).formatWeight().toDouble()
            waist = ((100 - vitalGoal.waistLoss) * waist / 100).formatWaist().toDouble()
            // Ids count from 0 while the names count from 1.
            VitalGoalInfo().copy(
                id = index,
                date = date,
                weight = weight,
                height = height,
                waist = waist,
                name = "${context().getString(R.string.goals)} ${index + 1}"
            )
        }
    } ?: emptyList()
    emit(vgs)
}
