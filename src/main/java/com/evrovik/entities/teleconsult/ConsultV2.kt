/*
 * Models one consult as parsed from JSON, with Gson field names, and as a Parcelable that can
 * travel between Android components. Every constructor field is nullable. The computed properties
 * turn the raw status and type integers into enums. The predicate methods then combine those enums
 * with the service id, the priority and flag integers, and doctor or patient id comparisons. Two
 * extension functions below the class move the conversation in or out: one attaches this consult
 * to its conversation, the other returns a copy with the conversation cleared.
 */
package com.evrovik.entities.teleconsult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.ConsultFee
import com.evrovik.entities.consult.ConsultPatient
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.consult.ExtraData
import com.evrovik.entities.consult.HealthSummary
import com.evrovik.entities.consult.Media
import com.evrovik.entities.consult.MemoDetail
import com.evrovik.entities.consult.PoolInfo
import com.evrovik.entities.consult.service.ConsultServiceConfig
import com.evrovik.entities.teleconsult.issue.Issue
import com.evrovik.mergeable.Mergeable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties only, so every constructor
 * field must be parcelable, and the computed properties in the body are never written to the
 * parcel.
 */
@Parcelize
@Mergeable
data class ConsultV2(
    @SerializedName("accepted_at")
    val acceptedAt: String? = null,
    @SerializedName("is_awaiting_patient_confirmation")
    val isAwaitingPatientConfirmation: Boolean? = null,
    @SerializedName("consult_type")
    val consultType: Int? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("doctor")
    val doctor: DoctorInfoNewChat? = null,
    @SerializedName("clinic_id")
    val clinicId: Int? = null,
    @SerializedName("doctors")
    val doctors: List<DoctorInfoNewChat>? = null,
    @SerializedName("drug_allergies")
    val drugAllergies: String? = null,
    @SerializedName("extra_data")
    val extraData: ExtraData? = null,
    @SerializedName("for_patient")
    val forPatient: ConsultPatient? = null,
    @SerializedName("patient")
    val patient: ConsultPatient? = null,
    @SerializedName("for_patient_relationship")
    val forPatientRelationship: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("is_requested_summary")
    val isRequestedSummary: Int? = null,
    @SerializedName("medical_conditions")
    val medicalConditions: String? = null,
    @SerializedName("patient_message_count")
    val patientMessageCount: Int? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("required_video_call")
    val requiredVideoCall: Boolean? = null,
    @SerializedName("source_name")
    val sourceName: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("sub_messages_count")
    val subMessagesCount: Int? = null,
    @SerializedName("sub_minutes_count")
    val subMinsCount: BigDecimal? = null,
    @SerializedName("total_minutes")
    val totalMinutes: BigDecimal? = null,
    @SerializedName("video_call_duration")
    val totalVideoInSeconds: BigDecimal? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @Deprecated("use Service")
    @SerializedName("pool")
    val poolInfo: PoolInfo? = null,
    @SerializedName("service")
    val service: ConsultServiceConfig? = null,
    @SerializedName("member_uuids")
    var memberUUIDs: List<String>? = null,
    @SerializedName("doctor_uuids")
    var doctorUUIDs: List<String>? = null,
    @SerializedName("consult_fee")
    val consultFee: ConsultFee? = null,
    @SerializedName("conversation")
    val conversation: Conversation? = null,
    @SerializedName("conversation_id")
    val conversationId: Int? = null,
    @SerializedName("memorandums")
    val memorandums: List<MemoDetail>? = null,
    @SerializedName("health_summary")
    val healthSummaries: List<HealthSummary>? = null,
    @SerializedName("doctor_conversation_id")
    val doctorConversationId: Int? = null,
    @SerializedName("files")
    val files: List<Media>? = null,
    @SerializedName("doctor_conversation")
    val doctorConversation: Conversation? = null,
    @SerializedName("latest_issue") val latestIssue: Issue? = null,
    @SerializedName("tags") val tags: List<Tags>?= null,
    @SerializedName("clinics") val captureClinics: List<CaptureClinic>? = null
) : Parcelable {


    // True only when the status maps to PENDING, CANCELED or TIMEOUT and the service id is
    // non-empty. A status with no matching enum is not in the set, so it yields false.
    fun isService(): Boolean {
        return consultStatusEnum in setOf(
            ConsultStatusEnum.PENDING,
            ConsultStatusEnum.CANCELED,
            ConsultStatusEnum.TIMEOUT
        ) && !service?.id.isNullOrEmpty()
    }

    // Only the exact value 1 counts; null or any other priority gives false.
    fun inPriority(): Boolean {
        return priority == 1
    }

    // This is the CANCELED or TIMEOUT half of isService, and activeInPool below is the PENDING
    // half, so isService holds exactly when one of the two does.
    fun inactiveInPool(): Boolean {
        return !service?.id.isNullOrEmpty() && (consultStatusEnum == ConsultStatusEnum.CANCELED
                || consultStatusEnum == ConsultStatusEnum.TIMEOUT)
    }

    fun activeInPool(): Boolean {
        return !service?.id.isNullOrEmpty() && (consultStatusEnum == ConsultStatusEnum.PENDING)
    }

    // With no service, or no allowCancelled value, cancelling is allowed.
    fun isAllowCancelled(): Boolean {
        return service?.allowCancelled ?: true
    }

    val consultTypeEnum: ConsultTypeEnum?
        get() = ConsultTypeEnum.fromValue(consultType)

    val consultStatusEnum: ConsultStatusEnum?
        get() = ConsultStatusEnum.getByValue(status)

    val healthSummary: HealthSummary?
        get() {
            // Gives the first summary, or null when the list is null or empty.
            return healthSummaries?.getOrNull(0)

        }

    // Tags of type "system" are left out
    val validTags: List<Tags>?
        get() = tags?.filter { it.type != "system" }


    // Plain id equality, so a missing doctor or doctor id against a null yourId gives null ==
    // null, which is true.
    fun checkYouAreMainDoctor(yourId: Int?): Boolean {
        return doctor?.id == yourId
    }

    // The result is the negation of checkYouAreMainDoctor, the same value checkYouAreSecondDoctor
    // returns.
    fun isSecondDoctorAndAccepted(yourId: Int?): Boolean {
        return !checkYouAreMainDoctor(yourId)
    }

    fun checkYouAreSecondDoctor(yourId: Int?): Boolean {
        return !checkYouAreMainDoctor(yourId)
    }

    // Keeps every listed doctor whose id differs from yourId. A null list stays null, and with a
    // null yourId only doctors with a null id are dropped.
    fun getInvitationForDoctor(yourId: Int?): List<DoctorInfoNewChat>? {
        return doctors?.filterNot { it.id == yourId }
    }


    fun isFollowUp(): Boolean {
        return consultTypeEnum == ConsultTypeEnum.FOLLOW_UP
    }

    // The flag arrives as an integer, and only 1 means requested.
    fun isRequestSummary(): Boolean {
        return isRequestedSummary == 1
    }

    // Decided solely by whether extraData carries vitalInfo, whatever the consult type.
    fun isWeightManagement(): Boolean {
        return extraData?.vitalInfo != null
    }

    // Compares the requesting patient's id with the subject's id. When both patients are missing,
    // null == null makes this true.
    fun isRequestForAccHolder(): Boolean {
        return patient?.id == forPatient?.id
    }

}

/**
 * The consult's conversation (or one with just its id) carrying this consult as its latest.
 */
fun ConsultV2.toConversation(): Conversation =
    (conversation ?: Conversation(id = conversationId)).copy(latestConsult = this)

/** The consult without its conversation, which callers keep apart. */
fun ConsultV2.removeConv(): ConsultV2 = copy(conversation = null)
