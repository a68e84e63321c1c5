/*
 * Adapts a value-returning callback into a Unit action and discards the result.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

class WeightMgmtProgramFragmentSyntheticLambda0(val callback: () -> Any?) : () -> Unit {

    override fun invoke() {
        callback()
    }
}
