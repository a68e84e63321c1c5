/*
 * A no-op function object whose Int constructor simply delegates to the empty one.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

class WeightMgmtProgramFragmentSyntheticLambda7() : () -> Unit {

    constructor(unused: Int) : this()

    override fun invoke() {
    }
}
