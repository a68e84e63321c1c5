package com.evrovik.weight_mgmt.doctor

import com.evrovik.entities.consult.Summary

// Passes the captured summary to the callback.
class SummaryCallbackLambda(
    val callback: (Summary) -> Unit,
    val summary: Summary
) : Function0<Unit> {
    override fun invoke() {
        // Binds the summary at construction, giving callers a no-argument action.
        this.callback(this.summary)
    }
}
