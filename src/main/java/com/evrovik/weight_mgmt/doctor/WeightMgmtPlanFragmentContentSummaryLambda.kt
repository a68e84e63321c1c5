package com.evrovik.weight_mgmt.doctor

import com.evrovik.entities.consult.Summary

// Handles a summary selected in the fragment content.
class WeightMgmtPlanFragmentContentSummaryLambda() : (Summary) -> Any? {
    /**
     * The Int argument is ignored; both constructors build the same stateless handler.
     */
    constructor(i: Int) : this()

    override fun invoke(summary: Summary): Any? {
        return DAWeightMgmtPlanFragmentKt.`WeightMgmtPlanFragmentContent$lambda$13$lambda$12`(summary)
    }
}
