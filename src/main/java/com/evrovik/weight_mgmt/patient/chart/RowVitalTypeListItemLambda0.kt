/*
 * A no-argument callback that passes its stored vital type to the wrapped selection function.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.evrovik.entities.vital.VitalType

class RowVitalTypeListItemLambda0(private val onSelect: (VitalType) -> Unit, private val type: VitalType) : () -> Unit {
    override fun invoke() {
        onSelect(type)
    }
}
