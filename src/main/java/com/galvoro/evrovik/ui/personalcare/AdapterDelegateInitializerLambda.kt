/*
 * Zero-argument factory that builds a new ConfirmOrderSummaryAdapter on every call and never
 * reuses one.
 */
package com.galvoro.evrovik.ui.personalcare

private class AdapterDelegateInitializerLambda : Function0<ConfirmOrderSummaryAdapter> {
    override fun invoke(): ConfirmOrderSummaryAdapter {
        return ConfirmOrderSummaryAdapter()
    }
}
