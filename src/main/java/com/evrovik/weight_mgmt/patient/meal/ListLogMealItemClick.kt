/*
 * Binds one meal item to a click handler and produces a no-argument action that passes that item.
 */
package com.evrovik.weight_mgmt.patient.meal

import com.evrovik.weight_mgmt.model.ItemLogMealData

private class ListLogMealItemClick(
  private val onClick: Function1<ItemLogMealData, Unit>,
  private val item: ItemLogMealData,
) : Function0<Unit> {
  override fun invoke() {
    onClick(item)
  }
}
