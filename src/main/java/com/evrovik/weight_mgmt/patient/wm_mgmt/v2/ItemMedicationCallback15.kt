/*
 * Wraps a one-argument function that forwards each medication approach config to a
 * WeightManagementHomeWidgetKt helper and returns that helper's result unchanged.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import com.evrovik.entities.marketplace.WMMedicationApproachConfig

class ItemMedicationCallback15 : (@ParameterName(
    name = "it"
)
WMMedicationApproachConfig) -> Any? {
    override fun invoke(it: WMMedicationApproachConfig): Any? =
            WeightManagementHomeWidgetKt.`ItemMedication$lambda$61$lambda$60`(it)
}
