/*
 * Fills the consult form from an earlier request. It picks the matching patient and marks the
 * matching reason, or copies the reason into the free-text field. It expands the list when the
 * selection lies past the visible items, then posts photos, conditions and allergies. Nothing
 * happens when requestData is null.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_details

import com.galvoro.evrovik.ui.teleconsult.MediaWrapper
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun ConsultPatientDetailsVM.prefillFormWhenConsultAgain() {
    requestData?.also { request ->
        if (request.patientFor?.id != null) {
            patientForLD.postValue(allPatients.find { it.id == request.patientFor?.id })
        }

        val targetReason = request.reason
        // Reasons match by exact title; if no title matches, the request's reason becomes the
        // other-reason text.
        if (targetReason != null && enableReasonWordCloud.value == true) {
            _reasonForConsult.update { values ->
                values.map { reason ->
                    if (reason.title == targetReason)
                        reason.copy(isSelected = true)
                    else
                        reason
                }.toPersistentList()
                    .also { updated ->
                        if (updated.none { it.isSelected })
                            otherReasonText.value = targetReason
                    }
            }
        }
        delay(500)
        if (enableReasonWordCloud.value == true) {
            val index = _reasonForConsult.value.indexOfLast { it.isSelected }
            // Example: with 4 visible items and the last selection at index 5, the list expands;
            // at index 2 it stays collapsed.
            if (index != -1 && index >= itemVisibleCount.value) {
                isExpanded.update { true }
            }
        }
        attachmentsLD.postValue(
            request.photos?.map { MediaWrapper(it, it) }
        )
        request.medicalConditions?.also {
            if (it.isNotEmpty())
                medicalConditionLD.postValue(request.medicalConditions)
        }
        request.drugAllergies?.also {
            if (it.isNotEmpty())
                drugAllergiesLD.postValue(request.drugAllergies)
        }
    }
}
