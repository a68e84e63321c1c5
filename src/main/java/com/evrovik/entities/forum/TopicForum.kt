/*
 * Holds a forum topic parsed by Gson. Every field is nullable and defaults to null, and the class
 * is Parcelable so it can be passed between Android components.
 */
package com.evrovik.entities.forum

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo
import kotlinx.parcelize.Parcelize

/**
 * viewerHasJoined is true when viewerMember exists and its isBanned is non-null, whether true or
 * false; a missing member or a null isBanned gives false.
 */
@Parcelize
data class TopicForum(
    @SerializedName("about")
    val about: String? = null,
    @SerializedName("banner")
    val banner: ExtFileInfo? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("icon")
    val icon: ExtFileInfo? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("is_recommended")
    val isRecommended: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("viewer_member")
    val viewerMember: ViewerMember? = null,
) : Parcelable {

    /**
     * Возвращает true если пользователь состоит в сообществе (не важно в каком статусе - участник или исключен)
     */
    fun viewerHasJoined(): Boolean = viewerMember?.isBanned != null
}
