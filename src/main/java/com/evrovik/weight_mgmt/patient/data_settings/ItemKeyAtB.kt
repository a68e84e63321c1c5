package com.evrovik.weight_mgmt.patient.data_settings

import com.evrovik.entities.vital.UserWmPlan

internal class ItemKeyAtB(
    private val key: (Any) -> Any,
    private val items: List<UserWmPlan>,
) : (Int) -> Any {
    /**
     * index must be a valid index into items, or the lookup throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
