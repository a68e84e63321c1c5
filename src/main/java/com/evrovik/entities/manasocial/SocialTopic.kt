package com.evrovik.entities.manasocial

import android.os.Parcelable
import com.evrovik.entities.file.kxs.ExtFileInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A health topic of the social feed. Every field defaults to null, so missing keys decode to null.
 */
@Serializable
@Parcelize
data class SocialTopic(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val slug: String? = null,
    val icon: ExtFileInfo? = null,
    val viewer: SocialViewer? = null,
) : Parcelable {
    /**
     * A missing viewer or flag counts as not subscribed.
     */
    val isSubscribed: Boolean get() = viewer?.isSubscribed == true
}
