/*
 * Request parameter holding one optional YouTube embed URL, written under the key
 * youtube_embed_url.
 */
package com.evrovik.entities.manasocial.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class YtbMetadataParam(
	@SerialName("youtube_embed_url")
	val youtubeEmbedUrl: String? = null
)
