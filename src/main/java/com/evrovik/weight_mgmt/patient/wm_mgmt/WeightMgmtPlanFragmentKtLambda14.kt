/*
 * Holds every argument of one HasGoalContentLambda22 call so the call can be made later as a
 * Composer-and-Int function. The Composer and Int passed to invoke are added as the last two
 * arguments.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.runtime.Composer
import com.evrovik.entities.vital.ItemWMPlanRP

internal class WeightMgmtPlanFragmentKtLambda14(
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
  private val isExpanded: Boolean,
  private val changed: Int,
  private val changed1: Int,
  private val changed2: Int,
) : Function2<Composer, Int, Unit> {

  override operator fun invoke(p1: Composer, p2: Int) {
    // Order must match HasGoalContentLambda22 exactly: isSelected/isEnabled, the three callbacks
    // and the three changed ints share types, so a swap would still compile but misroute values.
    HasGoalContentLambda22(weightPlan,waistPlan,goals,items,title,subtitle,isSelected,isEnabled,item,showDivider,onEdit,onDelete,onSelect,isExpanded,changed,changed1,changed2,p1,p2 )
 }
}
