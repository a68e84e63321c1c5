/*
 * Parcelable, Gson-mapped chat participant: notification setting, join and latest-message times
 * kept as raw strings, message and unread counts, role, status and nested participant info.
 */
package com.evrovik.entities.teleconsult

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * clinicId is marked deprecated in favour of consult clinics, but it is still parsed and parcelled
 * like the other fields.
 */
@Parcelize
data class Participant(
    @SerializedName("enable_notification")val enableNotification:Int?,
    @SerializedName("joined_at")val joinedAt:String?,
    @SerializedName("latest_message")val latestMessage:String?,
    @SerializedName("latest_time")val latestTime:String?,
    @SerializedName("msg_count")val msgCount:Int?,
    @SerializedName("participant_info")val participantInfo:ParticipantInfo?,
    @SerializedName("role")val role:String?,
    @SerializedName("status")val status:String?,
    @SerializedName("unread_count")val unreadCount:Int?,
    @SerializedName("clinic_id")
    @Deprecated("to be removed. replaced by consult.clinics")
    val clinicId:Int?
):Parcelable
