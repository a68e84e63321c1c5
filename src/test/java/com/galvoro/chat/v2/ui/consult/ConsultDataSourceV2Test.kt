/*
 * Tests the consult data source over a pagination whose service is a reflective proxy: only
 * getPatientConsults answers, with a fixed page, and any other call throws. The first load must
 * order conversations newest first by their participant's latest time. A live message must move
 * its conversation to the front and set its latest message.
 */
package com.galvoro.chat.v2.ui.consult

import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.teleconsult.Participant
import com.evrovik.entities.teleconsult.pubsub.MsgMetadata
import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.galvoro.chatv2.message.MessageClient
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsultDataSourceV2Test {
    /**
     * Only the participant's latest time is filled in; the other nine participant fields are null.
     */
    private fun conv(id: Int, consultId: Int, latestTime: String) = Conversation(
        id = id, latestConsult = ConsultV2(id = consultId),
        participant = Participant(null, null, null, latestTime, null, null, null, null, null, null)
    )

    @Test
    fun inboxIsNewestFirstAndANewMessageMovesItsConversationUp() = runBlocking {
        val page = ObjectList(listOf(conv(1, 11, "2026-01-01T10:00:00"), conv(2, 12, "2026-01-02T10:00:00")))
        // Any service method other than getPatientConsults throws, so the test fails loudly if the
        // source calls something else.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TeleConsultService::class.java)) { _, m, _ ->
            if (m.name == "getPatientConsults") page else throw UnsupportedOperationException(m.name)
        } as TeleConsultService
        // The source and the test share this pagination, so dataList shows exactly what the source
        // did.
        val pagination = ConsultPagination({ 5 }, service)
        val source = ConsultDataSourceV2(pagination, service)

        source.callFromStart()
        // Conversation 2 is a day later than conversation 1, so it comes first even though the
        // page lists 1 first.
        assertEquals(listOf(2, 1), pagination.dataList.map { it.id })

        // The metadata points at consult 11 in conversation 1, the older of the two.
        source.onNewMessage(
            MessageClient(
                type = "text",
                message = MessageContent(text = "hello"),
                sentAt = BigDecimal(1_798_000_000_000),
                metadata = MsgMetadata(consultId = 11, conversationID = 1)
            )
        )
        // The message moves conversation 1 to the front of the same list.
        assertEquals(listOf(1, 2), pagination.dataList.map { it.id })
        // Its latest message now holds the text of the new message.
        assertEquals("hello", pagination.dataList.first().latestMessage)
    }
}
