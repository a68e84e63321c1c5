/*
 * Holds a medicine order message's text, content children and actions, plus its send time, request
 * id and request status.
 */
package com.galvoro.chatv2.model.pos

import com.evrovik.entities.teleconsult.pubsub.ContentChild
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.prescription.MedicineReqStatus

import java.util.Date

data class MedicineOrder(
        val body: String?,
        val content: List<ContentChild>?,
        val actions: List<BotAction>?,
        val sentAt: Date?,

        val medicineReqId: String?,
        val status: MedicineReqStatus?
)
