/*
 * Returns Unit without doing anything, and the constructor's Int is never read.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

class WeightMgmtProgramFragmentSyntheticLambda6() : () -> Unit {

    constructor(unused: Int) : this()

    override fun invoke() {
    }
}
