/*
 * Runs the wrapped callback as a Unit action and ignores its return value.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

class WeightMgmtProgramFragmentSyntheticLambda1(val callback: () -> Any?) : () -> Unit {

    override fun invoke() {
        callback()
    }
}
