/*
 * Serves link previews as a one-value flow: a stored row is emitted when found, otherwise metadata
 * is fetched on the IO dispatcher, stored when present, and emitted. Concurrent requests for one
 * link share a single pending fetch through a map keyed by link.
 */
package co.evrovik.linkpreview

import co.evrovik.linkpreview.parsing.LinkPreviewModelProvider
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.channelFlow

class LinkPreview(private val ds: LinkPreviewLocalDataSource) {

    private val provider = LinkPreviewModelProvider()
    private val linkFetching: HashMap<String, Deferred<LinkPreviewModel?>> = hashMapOf()


    /**
     * Under the map's lock an existing Deferred is reused; a new one starts lazily so it is put in
     * the map before its body can remove it.
     */
    private suspend fun fetchPreviewMetadata(link: String): Deferred<LinkPreviewModel?> = synchronized(linkFetching) {
        if (linkFetching[link] != null) linkFetching[link]!! else CoroutineScope(Dispatchers.IO).async(
            start = CoroutineStart.LAZY
        ) {
            provider.startFetchingMetadataAsync(URL(link))
                .getOrNull()
                .also {
                    if (it != null) {
                        ds.insertLinkPreview(it)
                    }
                    synchronized(linkFetching) { linkFetching.remove(link) }
                }
        }.also {
            linkFetching[link] = it
            it.start()
        }
        }


    private fun formatLink(link: String) =
        if (!link.startsWith("http")) "https://" + link else link


    fun metadataFrom(url: String) = channelFlow {
        launch(Dispatchers.IO) {
            val urlLink = formatLink(url)
            ds.findLinkPreview(urlLink)?.let {
                trySend(it)
                close()
            }
                ?: fetchPreviewMetadata(urlLink).also {
                    trySend(it.await())
                    close()
                }
        }
    }

}
