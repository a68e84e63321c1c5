/*
 * Casts the argument to ConsultPoolConfig and forwards it to the handler; a null or mismatched
 * argument makes the cast throw.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import com.evrovik.entities.consult.ConsultPoolConfig

class WeightMgmtProgramFragmentSyntheticLambda14() : (Any?) -> Any? {

    constructor(unused: Int) : this()

    override fun invoke(config: Any?): Any? {
        return `WeightMgmtProgramMainContent$lambda$19$lambda$18`(config as ConsultPoolConfig)
    }
}
