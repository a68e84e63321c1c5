package com.galvoro.alert.data.article

import com.google.gson.annotations.SerializedName

/**
 * Media attached to an article
 */
public data class Media(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null,
    @SerializedName("thumb_url")
    val thumbUrl: String? = null,
) {
    /**
     * Types of media
     */
    public enum class TYPE(private val mName: String) {
        IMAGE("image"),
        /**
         * The wire value for video is "youtube", not "video".
         */
        VIDEO("youtube");

        companion object {
            /** Lookup map keyed by the lower-case name */
            private val valueMap: Map<String, TYPE> by lazy {
                // Keys are the lower-cased wire names.
                values().associateBy { it.mName.lowercase() }
            }
        }

        /**
         * Returns the wire name rather than the constant name, so VIDEO prints as "youtube".
         */
        override fun toString(): String {
            return mName
        }
    }
}
