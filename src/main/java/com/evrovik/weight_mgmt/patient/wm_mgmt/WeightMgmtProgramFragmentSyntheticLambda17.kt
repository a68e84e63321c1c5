/*
 * Calls the stored callback for its effect and returns Unit.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

class WeightMgmtProgramFragmentSyntheticLambda17(val callback: () -> Any?) : () -> Unit {

    override fun invoke() {
        callback()
    }
}
