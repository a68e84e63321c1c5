package com.evrovik.entities.teleconsult

/**
 * Codes missing from InvitationStatus.valueMap fall back to PENDING, so this never returns null.
 */
fun Int.toInvitationStatus(): InvitationStatus = InvitationStatus.valueMap[this] ?: InvitationStatus.PENDING
