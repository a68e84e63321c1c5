/*
 * Reads a page's HTML on the IO dispatcher and builds a LinkPreviewModel from its meta tags. Any
 * failure along the way comes back as a failed Result rather than a thrown exception: a read
 * error, a bad image URL, or a model that isValid rejects.
 */
package co.evrovik.linkpreview.parsing

import co.evrovik.linkpreview.LinkPreviewModel
import co.evrovik.linkpreview.LinkPreviewNameSpace
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads a page's Open Graph tags (og:title, og:description, og:image) into a LinkPreviewModel,
 * falling back to <title> and the description meta tag.
 */
class LinkPreviewModelProvider {

    /**
     * Only the prefix is read, to build keys such as "og:title".
     */
    private val openGraph = LinkPreviewNameSpace("og", "https://ogp.me/ns#")
    private val metaTag = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
    /**
     * The value is in group 2 when double-quoted and in group 3 when single-quoted, so content='a
     * "b"' keeps its inner quotes; unquoted values are not matched.
     */
    private val attribute = Regex("([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')")
    private val titleTag = Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE)

    /** Fails when the page can't be read or gives no title or image. */
    suspend fun startFetchingMetadataAsync(url: URL): Result<LinkPreviewModel> = withContext(Dispatchers.IO) {
        runCatching {
            // Kotlin's bufferedReader decodes as UTF-8 whatever charset the page declares.
            val html = url.openStream().bufferedReader().use { it.readText() }
            parse(url, html).takeIf { it.isValid() } ?: throw IllegalStateException("No preview for $url")
        }
    }

    private fun parse(url: URL, html: String): LinkPreviewModel {
        // toMap keeps the last tag for a key, so with two og:image tags the second wins.
        val metas = metaTag.findAll(html).mapNotNull { tag ->
            val attrs = attribute.findAll(tag.value).associate { m ->
                m.groupValues[1].lowercase() to (m.groups[2] ?: m.groups[3])!!.value
            }
            // property wins over name when a tag has both.
            val key = attrs["property"] ?: attrs["name"]
            val content = attrs["content"]
            if (key != null && content != null) key.lowercase() to content else null
        }.toMap()
        // Blank values count as absent, so the fallbacks below still apply.
        fun og(name: String) = metas["${openGraph.prefix}:$name"]?.trim()?.takeIf { it.isNotEmpty() }
        val image = og("image")
        return LinkPreviewModel(
            link = url.toString(),
            linkTitle = og("title") ?: titleTag.find(html)?.groupValues?.get(1)?.trim().orEmpty(),
            linkDescription = og("description") ?: metas["description"]?.trim().orEmpty(),
            linkThumbnail = image?.let { URL(url, it).toString() }.orEmpty()
        )
    }
}
