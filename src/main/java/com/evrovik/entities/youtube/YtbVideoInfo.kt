/*
 * Pairs a video's embed URL with optional metadata and derives the player's width-to-height aspect
 * ratio from that metadata.
 */
package com.evrovik.entities.youtube

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class YtbVideoInfo(
    @SerializedName("metadata") val metadata: YtbVideoInfoData?,
    @SerializedName("youtube_embed_url") val url: String?
) : Parcelable {

    // Falls back to 16:9 when no metadata is available
    fun getRatio(): Float {
        // 1.7777778f is 16 divided by 9 as a Float, the same default the metadata uses.
        return metadata?.getRatio() ?: 1.7777778f
    }
}
