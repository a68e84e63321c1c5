/*
 * Wraps a one-argument function that forwards each medication approach config to a
 * WeightManagementHomeWidgetKt helper and returns whatever that helper returns, unchanged.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import com.evrovik.entities.marketplace.WMMedicationApproachConfig

class MedicationApproachCallback22 : (@ParameterName(
    name = "config"
)
WMMedicationApproachConfig) -> Any? {
    override fun invoke(config: WMMedicationApproachConfig): Any? =
            WeightManagementHomeWidgetKt.`MedicationApproach$lambda$55$lambda$54`(config)
}
