package co.velvezo

private val YTB_ID = Regex("(?:youtu\\.be/|[?&]v=|/embed/|/shorts/|/v/|/live/)([A-Za-z0-9_-]{11})")

/** The 11-character video id of a YouTube link; "" when [url] holds none. */
fun getYtbVideoId(url: String): String = YTB_ID.find(url)?.groupValues?.get(1).orEmpty()
