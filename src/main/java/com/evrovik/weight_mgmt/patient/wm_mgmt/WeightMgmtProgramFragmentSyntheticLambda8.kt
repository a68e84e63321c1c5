/*
 * Invoking it changes nothing, and instances carry no state of their own.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

class WeightMgmtProgramFragmentSyntheticLambda8() : () -> Unit {

    constructor(unused: Int) : this()

    override fun invoke() {
    }
}
