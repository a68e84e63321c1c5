// Part of the backend stand-in (StandInServer.kt): the social service's preview card of a YouTube link
// (POST mana-social/fetch-yt-metadata), worked out from the link itself: its video id and YouTube's thumbnail address
// for that id. The video's title, which only YouTube can tell, is left out; a link with no video id is refused.
package standin.backend

import com.google.gson.JsonObject

private val VIDEO_ID = Regex("(?:[?&]v=|youtu\\.be/|/embed/|/shorts/)([A-Za-z0-9_-]{11})")

/** The card (YtbMetadata) of [link], or null when [link] names no YouTube video. */
internal fun youtubeMetadata(link: String): JsonObject? = VIDEO_ID.find(link)?.groupValues?.get(1)?.let { id ->
    JsonObject().apply {
        addProperty("url", link)
        addProperty("video_id", id)
        addProperty("image_url", "https://img.youtube.com/vi/$id/hqdefault.jpg")
    }
}
