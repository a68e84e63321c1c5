/*
 * Checks that a silent push with behavior recall removes the local notifications listed under its
 * tags, while update leaves them in place. LocalNotiCenter gets two in-memory DAOs backed by the
 * notis and tags lists. Inserting a notification gives it an id from the list size, each tag row
 * points at a notification id, and deleting a notification drops its tags too. The test inserts
 * under two tags, runs SilentNotiHandler on each push and joins its job before checking.
 */
package com.galvoro.alert.fcm

import com.galvoro.alert.fcm.notification.LocalNoti
import com.galvoro.alert.fcm.notification.LocalNotiDAO
import com.galvoro.alert.fcm.notification.NotiTag
import com.galvoro.alert.fcm.notification.NotiTagDAO
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SilentNotiHandlerTest {

    /** The notification store in memory: notification rows and their tags. */
    private val notis = mutableListOf<LocalNoti>()
    /**
     * Each row links a tag to a notification's id.
     */
    private val tags = mutableListOf<NotiTag>()

    private val tagDao = object : NotiTagDAO {
        // Joins tag rows to notifications by localNotiId, dropping tags whose notification is
        // gone.
        override suspend fun findNotisByTag(tag: String) =
            tags.filter { it.tag == tag }.mapNotNull { t -> notis.find { it.id == t.localNotiId } }
        // Does nothing, so clearing by prefix leaves both lists unchanged.
        override suspend fun clearNotiWithPrefix(prefix: String) = Unit
        // Returns the list size after adding, so the first tag gets 1.
        override suspend fun insertOne(item: NotiTag): Long = (tags.size + 1L).also { tags += item }
        override suspend fun insertAll(itemList: List<NotiTag>) = Unit
        override suspend fun insertOrReplaceOne(item: NotiTag) = 0L
        override suspend fun insertOrReplaceAll(itemList: List<NotiTag>) = Unit
    }

    private val notiDao = object : LocalNotiDAO {
        override suspend fun deleteItemById(id: Long) {
            // Removes the row and its tags, so a later lookup by tag cannot find it.
            notis.removeAll { it.id == id }; tags.removeAll { it.localNotiId == id }
        }
        // The id comes from the list size before adding, so the first notification gets 1 and the
        // second 2.
        override suspend fun insertOne(item: LocalNoti): Long = (notis.size + 1L).also { notis += item.copy(id = it) }
        override suspend fun insertAll(itemList: List<LocalNoti>) = Unit
        override suspend fun insertOrReplaceOne(item: LocalNoti) = 0L
        override suspend fun insertOrReplaceAll(itemList: List<LocalNoti>) = Unit
    }

    @Test
    fun aRecallPushRemovesTheNotificationsShownUnderItsTags() = runBlocking {
        // The center works only through the two in-memory DAOs above.
        val center = LocalNotiCenter(RuntimeEnvironment.getApplication(), tagDao, notiDao)
        // Each insert stores one notification, with system id 11 or 12, under its own tag.
        center.insert("consult_1", arrayOf(11))
        center.insert("consult_2", arrayOf(12))
        assertTrue(center.notiExisted("consult_1"))

        fun push(json: String) = RemoteMessage.Builder("to@127.0.0.1").setData(mapOf("silent" to json)).build()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // handle returns a job, and join waits for it before the check.
        SilentNotiHandler(push("""{"tags":["consult_1"],"behavior":"update"}"""), scope, center).handle().join()
        // update leaves the tagged notification in place.
        assertTrue(center.notiExisted("consult_1"))
        SilentNotiHandler(push("""{"tags":["consult_1"],"behavior":"recall"}"""), scope, center).handle().join()

        assertFalse(center.notiExisted("consult_1"))
        // Only the notification under the other tag remains, identified by its system id 12.
        assertEquals(listOf(12), notis.map { it.systemId })
    }
}
