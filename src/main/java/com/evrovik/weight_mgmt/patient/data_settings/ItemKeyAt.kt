package com.evrovik.weight_mgmt.patient.data_settings

import com.evrovik.entities.vital.UserWmPlan

internal class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<UserWmPlan>,
) : (Int) -> Any {
    /**
     * p1 must be a valid index into items, or the lookup throws.
     */
    override fun invoke(p1: Int): Any = key(items[p1])
}
