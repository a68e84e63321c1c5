/*
 * Holds Int codes for attachment kinds as compile-time constants usable in when branches.
 */
package com.galvoro.chat.v2.ui.media.model

object AttachmentMsgType {
    const val TYPE_EMC = 0
    const val TYPE_DIGI_MC = 1
    const val TYPE_PRESCRIPTION = 2
    const val TYPE_MEMO = 3
    const val TYPE_REF_MEMO = 4
    const val TYPE_FILE = 5
}
