/*
 * String constants for notification lock key types, each equal to its own name.
 */
package com.galvoro.evrovik.service.notification

object LockKeyType {
    const val CONV_ID = "CONV_ID"
    const val CONSULT_ID = "CONSULT_ID"
    const val CUSTOMER_SUPPORT_ID = "CUSTOMER_SUPPORT_ID"
    const val VIDEO_CALL_SUPPORT = "VIDEO_CALL_SUPPORT"
    const val VIDEO_CALL_CONSULT = "VIDEO_CALL_CONSULT"
}
