/*
 * Checks that OEventMessage.parse turns the action field of a pubsub JSON into a typed event
 * carrying its metadata, and returns null for a plain chat message that has no action.
 */
package com.galvoro.chatv2.model.pubsub

import com.evrovik.entities.consult.ConsultStatusEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OEventMessageTest {
    @Test
    fun consultStatusEventIsParsedAndChatMessagesAreNotEvents() {
        // update_consult_status becomes an UpdateConsultEvent.
        val event = OEventMessage.parse(
            """{"action":"update_consult_status","metadata":{"consult_id":12,"conversation_id":5,"status":1},"time":1}"""
        )
        assertTrue(event is OEventMessage.UpdateConsultEvent)
        val info = (event as OEventMessage.UpdateConsultEvent).data
        assertEquals(12, info.consultId)
        // Status 1 in the metadata maps to ACCEPTED.
        assertEquals(ConsultStatusEnum.ACCEPTED, info.consultStatus)

        // Only consult_id is given here, and that is enough for a DoctorAcceptedConsultEvent.
        val accepted = OEventMessage.parse("""{"action":"doctor_accepted_consult","metadata":{"consult_id":7}}""")
        assertEquals(7, (accepted as OEventMessage.DoctorAcceptedConsultEvent).data.consultId)

        // There is no action field, only type and message, so parse yields null.
        assertNull(OEventMessage.parse("""{"type":"text","message":{"text":"hi"}}"""))
    }
}
