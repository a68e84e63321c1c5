package com.galvoro.chatv2.model

/**
 * Send state of an outgoing chat message: SENDING until the publish completes, then SENT or FAILED.
 */
enum class MessageSendStatus {
    SENDING,
    SENT,
    FAILED;

    fun isSending() = this == SENDING

    fun isSent() = this == SENT

    fun isFailed() = this == FAILED
}
