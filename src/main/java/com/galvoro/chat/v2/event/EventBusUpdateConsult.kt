/*
 * Pairs a nullable ConsultV2 with a nullable Conversation, both fixed at construction; either may
 * be null on its own.
 */
package com.galvoro.chat.v2.event

import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.Conversation

class EventBusUpdateConsult {
    val consult: ConsultV2?
    val conv: Conversation?

    constructor(consult: ConsultV2?, conv: Conversation?) {
        this.consult = consult
        this.conv = conv
    }
}
