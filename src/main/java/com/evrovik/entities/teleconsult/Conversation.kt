/*
 * Holds one teleconsult conversation read from JSON by its Gson key names. Every field is nullable
 * and defaults to null, so a partial payload still builds an object. Being Parcelable, it can pass
 * between Android components, and its helpers look at latestConsult to find a second doctor.
 */
package com.evrovik.entities.teleconsult

import android.os.Parcelable

import co.velvezo.extensions.avoidNull

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.mergeable.Mergeable

import kotlinx.parcelize.Parcelize

@Mergeable
@Parcelize
data class Conversation(
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("latest_consult")
    val latestConsult: ConsultV2? = null,
    @SerializedName("latest_message")
    val latestMessage: String? = null,
    @SerializedName("latest_time")
    val latestTime: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("participant")
    val participant: Participant? = null,
    @SerializedName("sender_name")
    val senderName: String? = null,
    @SerializedName("total_members")
    val totalMembers: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("participants")
    val participants: List<Participant>? = null,
    @SerializedName("group_type")
    val groupType: String? = null
) : Parcelable {

    /**
     * True only when latestConsult lists more than one doctor, so two doctors give true and one
     * gives false. When the consult or its doctor list is missing, the count is null and goes
     * through avoidNull before the comparison.
     */
    fun isHaveSecondDoctor(): Boolean {
        val doctors = latestConsult?.doctors
        val doctorCount = doctors?.size
        return doctorCount.avoidNull() > 1
    }

    /**
     * A null doctorId returns null without touching latestConsult. Otherwise it returns the first
     * invitation entry for that doctor, or null when the consult or the result is null or empty.
     */
    fun secondDoctor(doctorId: Int?): DoctorInfoNewChat? {
        doctorId?.let {
            return latestConsult?.getInvitationForDoctor(doctorId)?.firstOrNull()
        }
        return null
    }
}
