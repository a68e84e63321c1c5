package com.galvoro.chatv2.util

/** What a long press on a chat message asks for. */
enum class ActionClick {
    REPLY
}
