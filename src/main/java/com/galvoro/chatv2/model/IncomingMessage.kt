/*
 * Carries an incoming text message with an optional reply parent and related names; every field
 * may be null.
 */
package com.galvoro.chatv2.model

data class IncomingMessage(
    val avatar: String?,
    val body:String?,
    val senderName:String?,
    val parent: ParentMessage?,
    val replyName: String?,
    val targetName: String?,
)
