/*
 * Checks that MessageHolder keeps parsed messages per consult id in the order they were added, and
 * that clearing one consult leaves the others untouched.
 */
package com.galvoro.chat.v2.util

import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageHolderTest {
    /**
     * Gson parsing means metadata.consult_id in the JSON becomes the key the holder groups by.
     */
    private fun msg(json: String) = Gson().fromJson(json, MessageInfo::class.java)

    @Test
    fun heldMessagesAreGroupedByConsultInArrivalOrderAndClearedPerConsult() {
        val holder = MessageHolder()
        holder.addMessage(msg("""{"id":"a","metadata":{"consult_id":7}}"""))
        holder.addMessage(msg("""{"id":"b","metadata":{"consult_id":8}}"""))
        holder.addMessage(msg("""{"id":"c","metadata":{"consult_id":7}}"""))
        // This message has no metadata and so no consult id; the asserts only show that it joins
        // neither 7 nor 8.
        holder.addMessage(msg("""{"id":"d"}"""))

        assertEquals(listOf("a", "c"), holder.getMessages(7).map { it.id })
        assertEquals(listOf("b"), holder.getMessages(8).map { it.id })
        holder.clearMessages(7)
        // A cleared consult gives an empty list, not null.
        assertTrue(holder.getMessages(7).isEmpty())
        assertEquals(1, holder.getMessages(8).size)
    }
}
