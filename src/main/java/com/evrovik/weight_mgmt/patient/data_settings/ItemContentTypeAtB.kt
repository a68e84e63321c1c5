package com.evrovik.weight_mgmt.patient.data_settings

import com.evrovik.entities.vital.UserWmPlan

internal class ItemContentTypeAtB(
    private val contentType: (Any) -> Any?,
    private val items: List<UserWmPlan>,
) : (Int) -> Any? {
    /**
     * index must be a valid index into items, or the lookup throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
