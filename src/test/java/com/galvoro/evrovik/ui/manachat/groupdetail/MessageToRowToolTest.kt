/*
 * Checks how MessageToRowTool turns a group's messages into rows. Three messages from two users
 * are built at minute offsets, and the test asserts where the time rows fall. Within a run of
 * incoming messages by one sender, it checks that the name goes on the first row and the avatar on
 * the last.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.ChatUser
import com.galvoro.chatv2.model.IncomingMessage
import com.galvoro.chatv2.model.TIME_INDICATOR
import com.galvoro.chatv2.model.USER_INCOMING
import com.galvoro.chatv2.model.USER_OUTGOING
import com.galvoro.chatv2.util.ChatDataKeeper
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageToRowToolTest {
    /**
     * `minute` is scaled to milliseconds, so minute 40 gives a sentAt of 2,400,000. Each message's
     * text is "t" followed by its id.
     */
    private fun msg(id: String, user: String, minute: Long) = MessageClient(
        id = id, user = user, type = "text", sentAt = BigDecimal(minute * 60_000), message = MessageContent("t$id")
    )

    @Test
    fun groupRowsGetTimeRowsOnLongGapsAndNameFirstAvatarLastPerRun() {
        val users = mapOf<String?, ChatUser>("doc" to ChatUser.IncomingUser("a.png", "Dr"), "me" to ChatUser.OutgoingUser)
        // The sender ids map to an incoming doctor with an avatar and name and to the outgoing
        // user.
        val rows = MessageToRowTool(users, ChatDataKeeper(), Locale.ENGLISH)
            .buildRows(listOf(msg("1", "doc", 0), msg("2", "doc", 1), msg("3", "me", 40)))

        // A time row leads the list and another comes before the message at minute 40, after a
        // 39-minute gap. The one-minute gap between the first two messages gets none.
        assertEquals(
            listOf(TIME_INDICATOR, USER_INCOMING, USER_INCOMING, TIME_INDICATOR, USER_OUTGOING),
            rows.map { it.viewType }
        )
        // Rows 1 and 2 are the two incoming messages; row 0 is the leading time row.
        val first = rows[1].displayObject as IncomingMessage
        val second = rows[2].displayObject as IncomingMessage
        assertEquals("Dr", first.senderName)
        assertNull(first.avatar)
        assertNull(second.senderName)
        assertEquals("a.png", second.avatar)
    }
}
