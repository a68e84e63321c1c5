/*
 * Holds an alert article as Gson maps it from the JSON keys named in each SerializedName. Every
 * field is nullable, so keys that are absent can stay null.
 */
package com.galvoro.alert.data.article

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.alert.AlertStatus
import java.util.Date

data class Article(
    @SerializedName("id")
    val id: String?,

    @SerializedName("author_name")
    val authorName: String?,

    @SerializedName("author_icon_url")
    val authorIconUrl: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("banner_url")
    val bannerUrl: String?,

    @SerializedName("short_content")
    val shortContent: String?,

    @SerializedName("full_content")
    val fullContent: String?,

    @SerializedName("status")
    val rawStatus: String?,

    @SerializedName("created_at")
    val createdAt: Date?,

    @SerializedName("updated_at")
    val updatedAt: Date?,

    @SerializedName("is_liked")
    val isLiked: Boolean?,

    @SerializedName("media")
    val media: Media?
) {
    /**
     * Computed on each access from rawStatus by AlertStatus.findByCode. It has no backing field,
     * so it is neither stored nor read or written by Gson.
     */
    val status: AlertStatus get() = AlertStatus.findByCode(rawStatus)
}
