/*
 * A consultation summary record, mapped from JSON field names by Gson and passable between Android
 * components as a Parcelable. cloneContent and sameContent work on the same editable set of fields
 * and ignore the identifiers, people, timestamps, service fields and status.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.vital.UserWmPlan
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so Summary() builds an all-null instance, which cloneContent
 * relies on.
 */
@Parcelize
data class Summary(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("patient_id")
    val patientId: Int? = null,

    @SerializedName("doctor_id")
    val doctorId: Int? = null,

    @SerializedName("doctor")
    val doctor: UserWmPlan? = null,

    @SerializedName("summary")
    val summary: String? = null,

    @SerializedName("plan")
    val plan: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("clinical_notes")
    val clinicalNotes: String? = null,

    @SerializedName("note")
    val note: String? = null,

    @SerializedName("private_note")
    val privateNote: String? = null,

    @SerializedName("created_at")
    val createdAt: Date? = null,

    @SerializedName("updated_at")
    val updatedAt: Date? = null,

    @SerializedName("modified_at")
    val modifiedAt: Date? = null,

    @SerializedName("service_type")
    val serviceType: Int? = null,

    @SerializedName("service_item_id")
    val serviceItemId: Int? = null,

    @SerializedName("follow_up_date")
    val followUpDate: String? = null,

    @SerializedName("meta")
    val meta: SummaryMeta? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("attachments")
    val attachments: List<Media>? = null,

    ): Parcelable {

    fun cloneContent(): Summary {
        // Starting from an all-null Summary leaves id, patientId, doctorId, doctor, the three
        // dates, serviceType, serviceItemId and status null in the result. meta and attachments
        // are shared by reference, not deep-copied.
        return Summary().copy(
            summary = summary,
            plan = plan,
            title = title,
            clinicalNotes = clinicalNotes,
            note = note,
            privateNote = privateNote,
            followUpDate = followUpDate,
            meta = meta,
            attachments = attachments
        )
    }


    fun sameContent(second: Summary): Boolean {
        val first = this;
        // meta is matched only on conversationId and sourceName, so metas that differ elsewhere
        // still count as equal. Null meta on both sides compares equal. Attachments use List
        // equality, which is order-sensitive and treats null and an empty list as different.
        return second?.summary == first.summary &&
                second?.plan == first.plan &&
                second?.title == first.title &&
                second?.clinicalNotes == first.clinicalNotes &&
                second?.note == first.note &&
                second?.privateNote == first.privateNote &&
                second?.followUpDate == first.followUpDate &&
                second?.meta?.conversationId == first.meta?.conversationId &&
                second?.meta?.sourceName == first.meta?.sourceName &&
                second?.attachments == first.attachments;

    }
}
