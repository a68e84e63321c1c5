/*
 * Tests message paging by timestamp cursor. The loader records each cursor it is given. It answers
 * the first call with a full page of limit messages and the next call with a two-message page, one
 * of which repeats m1.
 */
package com.galvoro.chatv2.message

import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class MessagePaginationTest {
    private fun msg(id: String, sentAt: Long) = MessageInfo(id = id, type = "text", sentAt = BigDecimal(sentAt))

    @Test
    fun pagesLoadOlderMessagesBeforeTheOldestAndStopOnAShortPage() = runBlocking {
        val cursors = mutableListOf<String?>()
        val pagination = MessagePagination({ timestamp, limit ->
            cursors += timestamp
            // With no cursor it returns m1 up to m<limit>, sent at 2001 upward, so m1 is the
            // oldest message.
            if (timestamp == null) (1..limit).map { msg("m$it", 2000L + it) }
            else listOf(msg("old", 1000L), msg("m1", 2001L))
        })
        pagination.callFromStart()
        pagination.callNextPage()!!.first()

        // The second call's cursor is the oldest sentAt, 2001, passed as a string.
        assertEquals(listOf(null, "2001"), cursors)
        // old is placed before m1, and m1 appears only once even though the second page repeats
        // it.
        assertEquals(listOf("old", "m1", "m2"), pagination.getDataList().take(3).map { it.id })
        // 21 is a full first page of 20 plus the one new message, so limit is 20 and the repeated
        // m1 is dropped.
        assertEquals(21, pagination.getSizeOfList())
        // The short second page ends paging, after which callNextPage returns null instead of a
        // flow.
        assertFalse(pagination.canLoadMore)
        assertNull(pagination.callNextPage())
    }
}
