/*
 * Separates the three kinds of chat participant; only IncomingUser carries an avatar and a name.
 */
package com.galvoro.chatv2.model

sealed class ChatUser {
    class IncomingUser(val avatar: String?, val name: String?) : ChatUser()
    object OutgoingUser : ChatUser()
    object Bot : ChatUser()
}
