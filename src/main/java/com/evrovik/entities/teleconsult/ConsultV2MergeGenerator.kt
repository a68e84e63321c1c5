/*
 * Merges a partial ConsultV2 update into an existing one by taking each property from target only
 * when its JSON key appears in jsonFields, and keeping the receiver's value otherwise. jsonFields
 * holds JSON key names, not Kotlin property names, so an entry such as subMinsCount matches
 * nothing. The receiver is not changed; a new copy is returned.
 */
package com.evrovik.entities.teleconsult

/**
 * A key present in jsonFields takes target's value even when that value is null, so an explicit
 * null in the update clears the field, while an absent key leaves it untouched. For example, with
 * jsonFields = {"status", "reason"} only status and reason change, and an empty set returns a copy
 * equal to the receiver.
 */
fun ConsultV2.mergeWithTarget(
    target: ConsultV2,
    jsonFields: Set<String>
): ConsultV2 {
    // copy keeps any constructor property not named below at the receiver's value, whatever
    // jsonFields holds.
    return this.copy(
        acceptedAt = if (jsonFields.contains("accepted_at")) {
            // Every branch below repeats this pattern, and the tested string must equal the key
            // exactly, since contains compares whole elements.
            target.acceptedAt
        } else {
            this.acceptedAt
        },
        isAwaitingPatientConfirmation = if (jsonFields.contains("is_awaiting_patient_confirmation")) {
            target.isAwaitingPatientConfirmation
        } else {
            this.isAwaitingPatientConfirmation
        },
        consultType = if (jsonFields.contains("consult_type")) {
            target.consultType
        } else {
            this.consultType
        },
        createdAt = if (jsonFields.contains("created_at")) {
            target.createdAt
        } else {
            this.createdAt
        },
        doctor = if (jsonFields.contains("doctor")) {
            // doctor and doctors are tested separately, so an update carrying only doctors keeps
            // the receiver's doctor.
            target.doctor
        } else {
            this.doctor
        },
        clinicId = if (jsonFields.contains("clinic_id")) {
            target.clinicId
        } else {
            this.clinicId
        },
        doctors = if (jsonFields.contains("doctors")) {
            target.doctors
        } else {
            this.doctors
        },
        drugAllergies = if (jsonFields.contains("drug_allergies")) {
            target.drugAllergies
        } else {
            this.drugAllergies
        },
        extraData = if (jsonFields.contains("extra_data")) {
            target.extraData
        } else {
            this.extraData
        },
        forPatient = if (jsonFields.contains("for_patient")) {
            target.forPatient
        } else {
            this.forPatient
        },
        patient = if (jsonFields.contains("patient")) {
            target.patient
        } else {
            this.patient
        },
        forPatientRelationship = if (jsonFields.contains("for_patient_relationship")) {
            target.forPatientRelationship
        } else {
            this.forPatientRelationship
        },
        id = if (jsonFields.contains("id")) {
            // id is replaced like any other field when its key is present, so the result can carry
            // target's id instead of the receiver's.
            target.id
        } else {
            this.id
        },
        isRequestedSummary = if (jsonFields.contains("is_requested_summary")) {
            target.isRequestedSummary
        } else {
            this.isRequestedSummary
        },
        medicalConditions = if (jsonFields.contains("medical_conditions")) {
            target.medicalConditions
        } else {
            this.medicalConditions
        },
        patientMessageCount = if (jsonFields.contains("patient_message_count")) {
            target.patientMessageCount
        } else {
            this.patientMessageCount
        },
        priority = if (jsonFields.contains("priority")) {
            target.priority
        } else {
            this.priority
        },
        reason = if (jsonFields.contains("reason")) {
            target.reason
        } else {
            this.reason
        },
        requiredVideoCall = if (jsonFields.contains("required_video_call")) {
            target.requiredVideoCall
        } else {
            this.requiredVideoCall
        },
        sourceName = if (jsonFields.contains("source_name")) {
            target.sourceName
        } else {
            this.sourceName
        },
        status = if (jsonFields.contains("status")) {
            target.status
        } else {
            this.status
        },
        subMessagesCount = if (jsonFields.contains("sub_messages_count")) {
            target.subMessagesCount
        } else {
            this.subMessagesCount
        },
        subMinsCount = if (jsonFields.contains("sub_minutes_count")) {
            // The key sub_minutes_count differs from the property name subMinsCount, and only the
            // JSON spelling brings in target's value.
            target.subMinsCount
        } else {
            this.subMinsCount
        },
        totalMinutes = if (jsonFields.contains("total_minutes")) {
            target.totalMinutes
        } else {
            this.totalMinutes
        },
        totalVideoInSeconds = if (jsonFields.contains("video_call_duration")) {
            // The key video_call_duration controls totalVideoInSeconds, so a payload with only
            // that key leaves totalMinutes unchanged.
            target.totalVideoInSeconds
        } else {
            this.totalVideoInSeconds
        },
        updatedAt = if (jsonFields.contains("updated_at")) {
            target.updatedAt
        } else {
            this.updatedAt
        },
        poolInfo = if (jsonFields.contains("use Service")) {
            target.poolInfo
        } else {
            this.poolInfo
        },
        service = if (jsonFields.contains("service")) {
            target.service
        } else {
            this.service
        },
        memberUUIDs = if (jsonFields.contains("member_uuids")) {
            target.memberUUIDs
        } else {
            this.memberUUIDs
        },
        doctorUUIDs = if (jsonFields.contains("doctor_uuids")) {
            target.doctorUUIDs
        } else {
            this.doctorUUIDs
        },
        consultFee = if (jsonFields.contains("consult_fee")) {
            target.consultFee
        } else {
            this.consultFee
        },
        conversation = if (jsonFields.contains("conversation")) {
            target.conversation
        } else {
            this.conversation
        },
        conversationId = if (jsonFields.contains("conversation_id")) {
            // conversation and conversation_id are independent keys, so the object and its id can
            // come from different sources when only one is present.
            target.conversationId
        } else {
            this.conversationId
        },
        memorandums = if (jsonFields.contains("memorandums")) {
            target.memorandums
        } else {
            this.memorandums
        },
        healthSummaries = if (jsonFields.contains("health_summary")) {
            // The singular key health_summary controls healthSummaries; a set holding
            // health_summaries instead keeps the receiver's value.
            target.healthSummaries
        } else {
            this.healthSummaries
        },
        doctorConversationId = if (jsonFields.contains("doctor_conversation_id")) {
            target.doctorConversationId
        } else {
            this.doctorConversationId
        },
        files = if (jsonFields.contains("files")) {
            target.files
        } else {
            this.files
        },
        doctorConversation = if (jsonFields.contains("doctor_conversation")) {
            target.doctorConversation
        } else {
            this.doctorConversation
        },
        latestIssue = if (jsonFields.contains("latest_issue")) {
            target.latestIssue
        } else {
            this.latestIssue
        },
        tags = if (jsonFields.contains("tags")) {
            target.tags
        } else {
            this.tags
        },
        captureClinics = if (jsonFields.contains("clinics")) {
            // The key clinics, not capture_clinics, decides whether captureClinics comes from
            // target.
            target.captureClinics
        } else {
            this.captureClinics
        }
    )
}
