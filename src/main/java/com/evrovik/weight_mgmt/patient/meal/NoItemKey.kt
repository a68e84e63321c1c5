/*
 * Returns null for every item, whatever its type or value.
 */
package com.evrovik.weight_mgmt.patient.meal

private class NoItemKey() : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
