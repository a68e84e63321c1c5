/*
 * Stores the full argument list of a WeightMgmtPlanFragmentContentLambda10 call and replays it
 * when invoked with a Composer and Int. It differs from the HasGoalContentLambda22 holder by also
 * carrying onDismiss and onToggle.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.runtime.Composer
import com.evrovik.entities.vital.ItemWMPlanRP

internal class WeightMgmtPlanFragmentKtLambda23(
  private val weightPlan: WeightMgmtPlanData?,
  private val waistPlan: WaistMgmtPlanData?,
  private val goals: List<*>?,
  private val items: List<*>?,
  private val title: String?,
  private val subtitle: String?,
  private val isSelected: Boolean,
  private val isEnabled: Boolean,
  private val item: ItemWMPlanRP?,
  private val showDivider: Boolean,
  private val onEdit: () -> Unit,
  private val onDelete: () -> Unit,
  private val onSelect: () -> Unit,
  private val onDismiss: () -> Unit,
  private val isExpanded: Boolean,
  private val onToggle: () -> Unit,
  private val changed: Int,
  private val changed1: Int,
  private val changed2: Int,
) : Function2<Composer, Int, Unit> {

  override operator fun invoke(p1: Composer, p2: Int) {
      // onEdit, onDelete, onSelect and onDismiss are all () -> Unit, and onToggle sits after
      // isExpanded, so reordering any of them compiles silently but wires the wrong action.
      WeightMgmtPlanFragmentContentLambda10(weightPlan, waistPlan, goals, items, title, subtitle, isSelected, isEnabled, item, showDivider, onEdit, onDelete, onSelect, onDismiss, isExpanded, onToggle, changed, changed1, changed2, p1, p2)
 }
}
