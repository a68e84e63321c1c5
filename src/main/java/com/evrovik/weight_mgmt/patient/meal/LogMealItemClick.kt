/*
 * Adapts logMealActivityContentLambda6 into a function object that forwards each item to it.
 */
package com.evrovik.weight_mgmt.patient.meal

import com.evrovik.weight_mgmt.model.ItemLogMealData

private class LogMealItemClick() : Function1<ItemLogMealData, Unit> {
  override fun invoke(p0: ItemLogMealData) {
    logMealActivityContentLambda6(p0)
  }
}
