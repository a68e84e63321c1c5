package com.evrovik.entities.forum

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Объект вхождения участника в топик
 */
@Parcelize
data class MemberInTopic(
        @SerializedName("is_banned")
        val isBanned: Boolean?,                 // Забанен ли участник в топике
        @SerializedName("is_moderator")
        val isModerator: Boolean?,              // Является ли участник модератором в топике
        @SerializedName("user")
        val user: PostUserInfo?
) : Parcelable
