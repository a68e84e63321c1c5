/*
 * Holds a parcelable bot content item with a title, body, key and media list. The companion builds
 * one from a ContentChild by copying those four values in constructor order.
 */
package com.galvoro.chatv2.model

import android.os.Parcelable
import com.evrovik.entities.consult.Media
import com.evrovik.entities.teleconsult.pubsub.ContentChild
import com.evrovik.entities.teleconsult.pubsub.ContentChildKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class BotContent(
        val title: String? = null,
        val body: String? = null,
        val key: ContentChildKey? = null,
        val content: List<Media>? = null
) : Parcelable {
    companion object {
        /**
         * Null fields of the child stay null, and the key comes from getKey() rather than from a
         * property.
         */
        fun map(contentChild: ContentChild): BotContent {
            return BotContent(
                    contentChild.title,
                    contentChild.body,
                    contentChild.getKey(),
                    contentChild.media
            )
        }
    }
}
