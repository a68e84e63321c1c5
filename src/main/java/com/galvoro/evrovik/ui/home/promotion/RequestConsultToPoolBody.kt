/*
 * Handles a consult request by passing it unchanged to the view model's updatePatientInfo.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.evrovik.entities.consult.ConsultRequestBody

internal suspend fun ConsultPaymentDetailVM.requestConsultToPoolBody(consultRequest: ConsultRequestBody) {
    updatePatientInfo(consultRequest)
}
