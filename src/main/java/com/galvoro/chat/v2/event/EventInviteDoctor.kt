/*
 * Holds three nullable Int IDs for a consult, a conversation and an earlier conversation, assigned
 * at construction in parameter order.
 */
package com.galvoro.chat.v2.event

class EventInviteDoctor {
    val consultId: Int?
    val conversationID: Int?
    val oldConversationID: Int?

    constructor(consultId: Int?, conversationID: Int?, oldConversationID: Int?) {
        this.consultId = consultId
        this.conversationID = conversationID
        this.oldConversationID = oldConversationID
    }
}
