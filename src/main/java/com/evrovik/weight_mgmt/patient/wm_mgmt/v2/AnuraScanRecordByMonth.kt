/*
 * Holds one month's label with its mutable list of per-day scan records.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

data class AnuraScanRecordByMonth(
    val month: String,
    val items: MutableList<ScanRecordByDay>
)
