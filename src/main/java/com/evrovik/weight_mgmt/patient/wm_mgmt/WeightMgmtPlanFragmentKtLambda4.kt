/*
 * Captures a modifier, the waist plan, goals, expansion flag, title and click handler. It then
 * calls WaistGoalsPlanContentLambda30 with them plus the Composer and Int supplied at invoke.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class WeightMgmtPlanFragmentKtLambda4(
    private val modifier: Modifier,
    private val waistPlan: WaistMgmtPlanData?,
    private val goals: List<*>?,
    private val isExpanded: Boolean,
    private val title: String?,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        WaistGoalsPlanContentLambda30( modifier, waistPlan, goals, isExpanded, title, onClick, changed, p1, p2)
    }
}
