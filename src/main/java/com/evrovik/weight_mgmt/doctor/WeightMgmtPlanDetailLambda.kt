/*
 * Holds the sixteen arguments of a plan-detail composable call so the same call can be replayed
 * later with a Composer. Each constructor property is passed through unchanged, in declaration
 * order, to a function in DAWeightMgmtPlanFragmentKt.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.Composer

import com.evrovik.entities.vital.ItemWMPlanRP

// Recomposition callback that re-runs the plan detail with its captured arguments.
class WeightMgmtPlanDetailLambda(
    val item: ItemWMPlanRP,
    val weightData: WeightMgmtPlanData,
    val waistData: WaistMgmtPlanData,
    val weightList: List<*>,
    val waistList: List<*>,
    val title: String,
    val subtitle: String,
    val isEditable: Boolean,
    val isSaved: Boolean,
    val onEdit: () -> Unit,
    val onSave: () -> Unit,
    val onDelete: () -> Unit,
    val isExpanded: Boolean,
    val index: Int,
    val count: Int,
    val position: Int
) : (Composer, Int) -> Unit {
    /**
     * The composer and change bits come from the caller; the captured values are read-only, so
     * repeated calls reuse identical arguments.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Composer and changed go last, after the captured values in constructor order.
        DAWeightMgmtPlanFragmentKt.`WeightMgmtPlanDetail$lambda$30`(
            item, weightData, waistData, weightList, waistList,
            title, subtitle, isEditable, isSaved,
            onEdit, onSave, onDelete, isExpanded, index, count, position,
            composer, changed
        )
    }
}
