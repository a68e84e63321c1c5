package com.galvoro.evrovik.ui.teleconsult.checkout

import com.evrovik.entities.consult.ConsultRequestBody

/**
 * Passes the consult request body to updatePatientInfo and suspends until it returns.
 */
suspend fun CheckoutConsultVM.requestConsultToPoolPatientInfo(body: ConsultRequestBody) {
    updatePatientInfo(body)
}
