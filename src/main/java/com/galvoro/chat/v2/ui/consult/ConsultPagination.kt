/*
 * Loads a patient's teleconsult conversations ten at a time, keyed by conversation id, from
 * TeleConsultService.
 */
package com.galvoro.chat.v2.ui.consult

import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.teleconsult.Conversation
import com.galvoro.pagination.v3.BaseHashPagination

class ConsultPagination(
    val patientId: () -> Int,
    private val teleConsultService: TeleConsultService
) : BaseHashPagination<Int?, Conversation>(
    10,
    { it.id },
    { _, from, pageSize ->
        // Convert the item offset into a 1-based page number
        val nextPage: Int = (from / pageSize) + 1
        // patientId is read on every load. For example, an offset of 20 with a page size of 10
        // requests page 3. A null response or null data gives an empty page.
        teleConsultService.getPatientConsults(patientId(), nextPage, pageSize)?.data.orEmpty()
    }
)
