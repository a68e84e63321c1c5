/*
 * Forwards each consult update to the fragment's onConsultUpdate handler.
 */
package com.galvoro.chat.v2.ui

import com.evrovik.entities.teleconsult.ConsultV2

class ConsultUpdateCallback(val fragment: ConsultChatV2Fragment):
    (ConsultV2) -> Unit {
    override fun invoke(consult: ConsultV2) {
        fragment.onConsultUpdate(consult)
    }
}
