/*
 * Turns three doctor messages into chat rows with MessageToRowTool.buildRows and checks where it
 * puts time indicators and a new-consult divider among the incoming rows.
 */
package com.galvoro.chat.v2.ui

import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.evrovik.entities.teleconsult.pubsub.MsgMetadata
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.ChatUser
import com.galvoro.chatv2.model.NEW_CONSULT
import com.galvoro.chatv2.model.TIME_INDICATOR
import com.galvoro.chatv2.model.USER_INCOMING
import com.galvoro.chatv2.util.ChatDataKeeper
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageToRowToolTest {
    /**
     * A text message from "doc" whose text is its id, sent the given number of minutes after a
     * fixed epoch-millisecond start.
     */
    private fun msg(id: String, minute: Long, consultId: Int) = MessageClient(
        id = id, type = "text", user = "doc", sentAt = BigDecimal(1_798_000_000_000 + minute * 60_000),
        metadata = MsgMetadata(consultId = consultId), message = MessageContent(text = id)
    )

    @Test
    fun timeIndicatorAfterThirtyMinutesAndDividerWhenTheConsultChanges() {
        // The sender "doc" is mapped to an incoming user, so every message row is expected as
        // USER_INCOMING.
        val tool = MessageToRowTool(
            "me", null, mapOf<String?, ChatUser>("doc" to ChatUser.IncomingUser(null, "Dr A")),
            RuntimeEnvironment.getApplication(), ChatDataKeeper(), mutableMapOf(), Locale.ENGLISH
        )
        // Minutes 0, 2 and 42: a to b is 2 minutes within consult 1; b to c is 40 minutes and
        // moves to consult 2, giving a time indicator followed by the divider.
        val rows = tool.buildRows(listOf(msg("a", 0, 1), msg("b", 2, 1), msg("c", 42, 2)))
        assertEquals(
            listOf(TIME_INDICATOR, USER_INCOMING, USER_INCOMING, TIME_INDICATOR, NEW_CONSULT, USER_INCOMING),
            rows.map { it.viewType }
        )
    }
}
