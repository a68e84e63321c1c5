/*
 * Captures every argument of one call to the fragment's chart content, including the patient data
 * and two plain actions, and replays that call as a two-argument function. Each invocation
 * receives a Composer and an Int and runs vitalChartFragmentContentLambda10 again with the same
 * captured values, placing the two arguments last.
 */
package com.evrovik.weight_mgmt.patient.chart

import androidx.compose.runtime.Composer

import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.LineData
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.chart_tool.ChartTypeTime

class VitalChartFragmentLambda36(
    val action: () -> Unit,
    val patientData: VitalPatientData,
    val goalStatus: GoalStatus,
    val goalStatus1: GoalStatus,
    val goalStatus2: GoalStatus,
    val vitalType: VitalType,
    val chartTypeTime: ChartTypeTime,
    val lineData: LineData,
    val candleData: CandleData,
    val pair: Pair<Long, Long>?,
    val floatValue: Float?,
    val flag: Boolean,
    val onSelectType: (VitalType) -> Unit,
    val onClickType: (VitalType) -> Unit,
    val onSelectTime: (ChartTypeTime) -> Unit,
    val action1: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Any?, Any?) -> Any? {
    /**
     * The casts expect exactly a Composer followed by an Int, and any other pair throws. The
     * captured values go out in declaration order, so action and action1, the three GoalStatus
     * values and the three Int values must keep their positions. Swapping any of these would still
     * compile but would silently change which value the callee receives.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return vitalChartFragmentContentLambda10(
            action,
            patientData,
            goalStatus,
            goalStatus1,
            goalStatus2,
            vitalType,
            chartTypeTime,
            lineData,
            candleData,
            pair,
            floatValue,
            flag,
            onSelectType,
            onClickType,
            onSelectTime,
            action1,
            changed,
            changed1,
            defaults,
            p1 as Composer,
            p2 as Int)
    }
}
