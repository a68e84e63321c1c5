/*
 * Pairs a lock type with an optional id, and equality covers both fields.
 */
package com.galvoro.evrovik.service.notification

data class NotiLockKey(val type: String, val id: String?)
