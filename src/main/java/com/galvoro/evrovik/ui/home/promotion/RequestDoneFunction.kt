/*
 * Function object handing a non-null ConsultV2 to the fragment's onRequestDone whenever it is
 * invoked.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.evrovik.entities.teleconsult.ConsultV2

private class RequestDoneFunction(
    private val fragment: ConsultPaymentDetailFragment
) : (ConsultV2) -> Unit {
    override fun invoke(consult: ConsultV2) {
        fragment.onRequestDone(consult)
    }
}
