/*
 * Wraps one nullable RequestConsultData, assigned once in the secondary constructor and read-only
 * afterward.
 */
package com.galvoro.chat.v2.event

import com.evrovik.entities.consult.RequestConsultData

class EventBusFinishCustomizedConsultFlow {
    val requestConsultData: RequestConsultData?

    constructor(requestConsultData: RequestConsultData?) {
        this.requestConsultData = requestConsultData
    }
}
