package com.evrovik.weight_mgmt.doctor

import com.evrovik.entities.consult.Summary

// Handles a summary selected in the consult history.
class ConsultHistorySummaryLambda() : (Summary) -> Any? {
    /**
     * The Int argument is ignored; instances carry no state.
     */
    constructor(i: Int) : this()

    override fun invoke(summary: Summary): Any? {
        return DAWeightMgmtPlanFragmentKt.`ConsultHistory$lambda$32$lambda$31`(summary)
    }
}
