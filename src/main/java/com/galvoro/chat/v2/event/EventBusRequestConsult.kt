/*
 * Wraps a nullable ConsultV2 that is fixed at construction and never reassigned.
 */
package com.galvoro.chat.v2.event

import com.evrovik.entities.teleconsult.ConsultV2

class EventBusRequestConsult {
    val consult: ConsultV2?

    constructor(consult: ConsultV2?) {
        this.consult = consult
    }
}
