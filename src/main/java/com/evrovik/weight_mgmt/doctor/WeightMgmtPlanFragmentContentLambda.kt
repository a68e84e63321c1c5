/*
 * Bundles the fragment and twenty-four further values and callbacks needed to render the plan
 * screen content, and replays that render when invoked with a Composer. Data flows one way:
 * read-only constructor properties are handed unchanged to a function in
 * DAWeightMgmtPlanFragmentKt, followed by the composer and change bits.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.Composer

import com.evrovik.entities.consult.Summary
import com.evrovik.entities.vital.ItemWMPlanRP

// Recomposition callback that re-runs the fragment content with its captured arguments.
class WeightMgmtPlanFragmentContentLambda(
    val fragment: DAWeightMgmtPlanFragment,
    val weightData: WeightMgmtPlanData,
    val waistData: WaistMgmtPlanData,
    val weightList: List<*>,
    val waistList: List<*>,
    val title: String,
    val subtitle: String,
    val isEditable: Boolean,
    val isSaved: Boolean,
    val item: ItemWMPlanRP,
    val onEdit: () -> Unit,
    val onSave: () -> Unit,
    val onDelete: () -> Unit,
    val onCancel: () -> Unit,
    val isExpanded: Boolean,
    val onToggle: () -> Unit,
    val hasNotes: Boolean,
    val notes: List<*>,
    val onNotesClick: () -> Unit,
    val onSelect: (Summary) -> Unit,
    val onDismiss: () -> Unit,
    val index: Int,
    val count: Int,
    val position: Int,
    val total: Int
) : (Composer, Int) -> Unit {
    /**
     * Nothing is computed here, so showing new data requires a new instance.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments follow constructor order; several neighbours share a type, so swapping two
        // would still compile but misroute values.
        DAWeightMgmtPlanFragmentKt.`WeightMgmtPlanFragmentContent$lambda$16`(
            fragment, weightData, waistData, weightList, waistList,
            title, subtitle, isEditable, isSaved, item,
            onEdit, onSave, onDelete, onCancel, isExpanded, onToggle,
            hasNotes, notes, onNotesClick, onSelect, onDismiss, index, count, position, total,
            composer, changed
        )
    }
}
