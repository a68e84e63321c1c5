/*
 * Wraps one embed URL that Gson writes under the key youtube_embed_url.
 */
package com.evrovik.entities.youtube

import com.google.gson.annotations.SerializedName

data class YtbRequest(@SerializedName("youtube_embed_url") val url: String?)
