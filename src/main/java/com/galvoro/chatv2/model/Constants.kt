/*
 * Defines distinct power-of-two Int flags for users, content kinds and attachment options, so
 * several can be combined in one Int and tested bit by bit.
 */
package com.galvoro.chatv2.model

import kotlin.math.pow

/**
 * Computes 2 to the power index through Double, so index 3 gives 8 and index 19 gives 524288;
 * indexes up to 30 fit in an Int.
 */
fun genBitValue(index: Int): Int = 2.0.pow(index).toInt()

// users
val USER_BOT = genBitValue(0)
val USER_INCOMING = genBitValue(1)
val USER_OUTGOING = genBitValue(2)

// content type
val CONTENT_TEXT = genBitValue(3)
val CONTENT_MEDIA = genBitValue(4)
val CONTENT_MEDIA_COLLECTION = genBitValue(5)
val CONTENT_EMC = genBitValue(6)
val CONTENT_DOC = genBitValue(7)
val CONTENT_INVITATION = genBitValue(8)
val NEW_CONSULT = genBitValue(9)
val TIME_INDICATOR = genBitValue(10)

// attachment option
val ATTACHMENT_TYPE_ITALIC = genBitValue(11)
val CONTENT_LOCATION = genBitValue(12)

val BOT_ATTACHMENT_CONTENT = genBitValue(13)
val BOT_ATTACHMENT_FINISH_CONSULT = genBitValue(14)
val BOT_POS_REQUEST = genBitValue(15)

val CONTENT_ATTACHMENT = genBitValue(16)
val INVITE_DOCTOR = genBitValue(17)
val ART_DETAIL = genBitValue(18)
val SEND_STATUS = genBitValue(19)
