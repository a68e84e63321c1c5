/*
 * Invitation states keyed by integer code; the lookup treats any unknown code as PENDING.
 */
package com.evrovik.entities.teleconsult

fun Int.toInvitationStatus(): InvitationStatus = InvitationStatus.valueMap[this] ?: InvitationStatus.PENDING

enum class InvitationStatus(val code: Int) {
    PENDING(0),
    ACCEPTED(1),
    DENIED(2);

    companion object {
        val valueMap by lazy { entries.associateBy { it.code } }
    }
}
