/*
 * An action that ignores every call; both constructors create identical, stateless instances.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

class WeightMgmtProgramFragmentSyntheticLambda9() : () -> Unit {

    constructor(unused: Int) : this()

    override fun invoke() {
    }
}
