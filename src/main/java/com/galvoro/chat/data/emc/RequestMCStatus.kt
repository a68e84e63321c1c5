/*
 * Names integer status codes: 0 means pending and 1 means approved.
 */
package com.galvoro.chat.data.emc

object RequestMCStatus {
    const val PENDING = 0
    const val APPROVED = 1
}
