/*
 * Checks that LinkPreview reads Open Graph and description meta tags from a fetched page into a
 * LinkPreviewModel, stores the result through LinkPreviewLocalDataSource, and gives null for a
 * page with no body. A local HTTP server serves both pages, and an in-memory DAO records what is
 * stored.
 */
package co.evrovik.linkpreview

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric because kotlinx-coroutines probes android.os.Build, which fails outside the sandbox.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkPreviewTest {
    /**
     * Keeps rows in a list, single inserts return the new list size as the row id, and the bulk
     * inserts do nothing.
     */
    private class MemoryDAO : LinkPreviewDAO {
        val rows = mutableListOf<LinkPreviewEntity>()
        override fun findLinkPreview(link: String) = rows.firstOrNull { it.link == link }
        override fun insertLinkPreview(linkPreviewEntity: LinkPreviewEntity): Long {
            rows.add(linkPreviewEntity); return rows.size.toLong()
        }
        override suspend fun insertOne(item: LinkPreviewEntity) = insertLinkPreview(item)
        override suspend fun insertAll(itemList: List<LinkPreviewEntity>) {}
        override suspend fun insertOrReplaceOne(item: LinkPreviewEntity) = insertLinkPreview(item)
        override suspend fun insertOrReplaceAll(itemList: List<LinkPreviewEntity>) {}
    }

    @Test
    fun openGraphTagsBecomePreviewAndAreStored() = runBlocking {
        // og:title is expected to win over the title element, and the og:image tag puts content
        // before property, uses single quotes and holds a relative path.
        val page = """<html><head><title>Fallback</title>
            <meta property="og:title" content="Healthy Eating" />
            <meta name="description" content="Tips for every day">
            <meta content='/img/cover.png' property='og:image'></head></html>"""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/article") { ex ->
            val body = page.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        // A length of -1 sends the headers with no body at all.
        server.createContext("/empty") { ex -> ex.sendResponseHeaders(200, -1); ex.close() }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val dao = MemoryDAO()
            val preview = LinkPreview(LinkPreviewLocalDataSource(dao)).metadataFrom("$base/article").first()
            assertEquals(
                LinkPreviewModel("$base/article", "Healthy Eating", "Tips for every day", "$base/img/cover.png"),
                preview
            )
            // Exactly one row is expected in the DAO after the first fetch.
            assertEquals(1, dao.rows.size)
            assertNull(LinkPreview(LinkPreviewLocalDataSource(dao)).metadataFrom("$base/empty").first())
        } finally {
            server.stop(0)
        }
    }
}
