@file:JvmName("AttachmentIdExtKt")

package com.evrovik.entities.teleconsult.pubsub

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Checks if the given AttachmentId belongs to a medicine request.
 *
 * This function uses the Kotlin contract feature to optimize smart casts.
 * It returns true if the AttachmentId is a part of the medicine item set, otherwise it returns false.
 *
 * @return true if the AttachmentId belongs to a medicine request, otherwise false
 */
@OptIn(ExperimentalContracts::class)
fun AttachmentId?.belongToMedicineRequest(): Boolean {
    // Because of this contract, callers can treat the receiver as non-null after a true result,
    // with no extra null check.
    contract {
        returns(true) implies (this@belongToMedicineRequest != null)
    }

    // The contract only holds while medicineItemSet contains no null. A null receiver then falls
    // through to false.
    return this in AttachmentId.medicineItemSet
}

/**
 * Checks if the given Attachment ID belongs to the EMC system.
 *
 * @return `true` if the Attachment ID belongs to EMC, otherwise `false`.
 */
fun AttachmentId?.belongsToEmc(): Boolean {
    // This has no contract, unlike belongToMedicineRequest. Callers still need their own null
    // check after a true result.
    return this in AttachmentId.emcItemSet
}

/**
 * Checks if the given AttachmentId belongs to a memo.
 *
 * @return true if the AttachmentId is a memo, false otherwise.
 */
fun AttachmentId?.belongsToMemo(): Boolean {
    // This is plain equality with one constant, so a null receiver always returns false. The same
    // holds for the other single-value checks below.
    return this == AttachmentId.MEMO_DETAIL
}

/**
 * Checks if the given AttachmentId corresponds to a prescription.
 *
 * @return True if the AttachmentId is a prescription, otherwise false.
 */
fun AttachmentId?.belongsToPrescription(): Boolean {
    return this == AttachmentId.PRESCRIPTION_PATIENT_ORDERED
}

/**
 * Determines if the given AttachmentId belongs to a Ref Memo.
 *
 * This function checks whether the AttachmentId matches the REF_MEMO_DETAIL
 * enum value, which indicates that it belongs to a Ref Memo.
 *
 * @return True if the AttachmentId belongs to a Ref Memo, otherwise false.
 */
fun AttachmentId?.belongsToRefMemo(): Boolean {
    return this == AttachmentId.REF_MEMO_DETAIL
}

/**
 * Checks if the provided AttachmentId corresponds to the create issue type.
 *
 * @receiver AttachmentId? The attachment ID to be checked.
 * @return Boolean Returns true if the attachment ID is of the create issue type, false otherwise.
 */
fun AttachmentId?.isCreateIssue(): Boolean = this == AttachmentId.CREATE_ISSUE

/**
 * Checks if the given AttachmentId corresponds to the FINISH_CONSULT type.
 *
 * @return `true` if the AttachmentId is FINISH_CONSULT, `false` otherwise.
 */
fun AttachmentId?.isFinishConsult(): Boolean {
    return this == AttachmentId.FINISH_CONSULT
}

/**
 * Checks if this attachment ID corresponds to a medication request creation.
 *
 * @return A boolean indicating whether this attachment ID is for medication request creation.
 */
fun AttachmentId?.isMedicationRequestCreate(): Boolean {
    return this == AttachmentId.MEDICINE_REQUEST_CREATE
}

/**
 * Checks if the current AttachmentId represents an issue for medication request.
 *
 * @return `true` if the AttachmentId is of type MEDICINE_REQUEST_ISSUE, `false` otherwise.
 */
fun AttachmentId?.isMedicationRequestIssue(): Boolean {
    return this == AttachmentId.MEDICINE_REQUEST_ISSUE
}

/**
 * Checks if the given Attachment ID is a new request.
 *
 * @return `true` if the Attachment ID is a new request, `false` otherwise.
 */
fun AttachmentId?.isNewRequest(): Boolean = this == AttachmentId.NEW_REQUEST

/**
 * Checks if the current AttachmentId corresponds to the DOCTOR_CREATE_POS enum value.
 *
 * @return `true` if the AttachmentId is equal to AttachmentId.DOCTOR_CREATE_POS
 */
fun AttachmentId?.isPos(): Boolean = this == AttachmentId.DOCTOR_CREATE_POS

/**
 * Checks if the given AttachmentId corresponds to the WM Plan update or detail view.
 *
 * This function evaluates whether the provided AttachmentId is one of the following types:
 * - [AttachmentId.WM_PLAN_UPDATE]: The AttachmentId representing an update to the WM Plan.
 * - [AttachmentId.WM_PLAN_DETAIL]: The AttachmentId representing details of the WM Plan.
 *
 * @return `true` if the AttachmentId matches either WM_PLAN_UPDATE or WM_PLAN_DETAIL; `false` otherwise.
 */
fun AttachmentId?.isWMPlan(): Boolean = this == AttachmentId.WM_PLAN_UPDATE || this == AttachmentId.WM_PLAN_DETAIL
