/*
 * Holds Gson-parsed video and channel details plus the embedded player size, and turns that size
 * into a width-to-height ratio.
 */
package com.evrovik.entities.youtube

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class YtbVideoInfoData(
    @SerializedName("channel_id") val channelId: String?,
    @SerializedName("channel_title") val channelTitle: String?,
    @SerializedName("collection_date") val collectionDate: String?,
    @SerializedName("video_category") val videoCategory: String?,
    @SerializedName("video_description") val videoDescription: String?,
    @SerializedName("video_id") val videoId: String?,
    @SerializedName("video_thumbnail") val videoThumbnail: String?,
    @SerializedName("video_title") val videoTitle: String?,
    @SerializedName("player") val player: YtbPlayer?
) : Parcelable {

    // Width / height of the embedded player, or 16:9 if the size is missing or zero
    fun getRatio(): Float {
        val embedWidth = player?.embedWidth
        val embedHeight = player?.embedHeight
        // Both sides must be present and non-zero; a zero height would give Infinity or NaN, and a
        // zero width a ratio of 0.
        if ((embedWidth != null) && (embedHeight != null) && (embedHeight != 0f) && (embedWidth != 0f)) {
            // For example, 640 by 360 gives 1.7777778, matching the fallback value.
            return embedWidth / embedHeight
        }
        return 1.7777778f
    }
}
