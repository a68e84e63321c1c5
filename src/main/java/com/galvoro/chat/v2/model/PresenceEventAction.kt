/*
 * Enum of presence event actions with a single constant whose string value matches its name.
 */
package com.galvoro.chat.v2.model

enum class PresenceEventAction(val value: String) {
    UPDATE_CONSULT_STATUS("UPDATE_CONSULT_STATUS")
}
