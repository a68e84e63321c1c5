/*
 * Builds RequestConsultHelper results for checks made before a consult is requested. One check
 * asks whether the patient owes a due amount. The other asks the server for an active consult with
 * the same doctor. Each call fills only its own field and leaves the others null, so a caller
 * running both must combine the results.
 */
package com.galvoro.evrovik.usecase

import com.evrovik.entities.consult.RequestConsultData
import com.galvoro.evrovik.data.PaymentUseCase
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.ui.others.RequestConsultHelper

class CheckRequestConsultUseCase(
    private val paymentUseCase: PaymentUseCase,
    private val consultService: NewTeleConsultService,
    private val userPrefs: UserPrefs
) {

    suspend fun checkDebt(request: RequestConsultData): RequestConsultHelper {
        // Passed through unchanged as payAmount.
        val payAmount = paymentUseCase.hasDueAmountService()
        return RequestConsultHelper(requestConsultData = request, payAmount = payAmount, activeConsult = null, doctorOffline = null)
    }

    suspend fun checkActiveConsult(request: RequestConsultData): RequestConsultHelper {
        // The lookup is limited to the logged-in patient, the requested doctor and, when set, the
        // person the consult is for.
        val item = consultService.getActiveConsultV2(
            patientId = userPrefs.patientId,
            doctorId = request.doctorId,
            patientForId = request.patientFor?.id
        )
        val activeConsult = item.data
        return RequestConsultHelper(
            requestConsultData = request,
            payAmount = null,
            activeConsult = activeConsult,
            doctorOffline = null
        )
    }

}
