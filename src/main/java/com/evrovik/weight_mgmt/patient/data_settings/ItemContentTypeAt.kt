package com.evrovik.weight_mgmt.patient.data_settings

import com.evrovik.entities.vital.UserWmPlan

internal class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<UserWmPlan>,
) : (Int) -> Any? {
    /**
     * p1 must be a valid index into items, or the lookup throws.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
