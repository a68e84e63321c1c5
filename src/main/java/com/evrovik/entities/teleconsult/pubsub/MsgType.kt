package com.evrovik.entities.teleconsult.pubsub

import java.util.Locale

enum class MsgType(val code: String) {
    TEXT("text"),
    MEDIA("media"),
    ATTACHMENT("attachment"),
    VIDEO_CALL("video_call"),
    CONSULT_POOL("consult_pool"),
    LOCATION("location"),
    FILE("file"),
    NEW_REQUEST("new_request"),
    FINISH_CONSULT("finish_consult"),
    TIMEOUT_CONSULT("timeout_consult");

    companion object {
        private val itemMaps: Map<String, MsgType> by lazy {
            values().map { it.code.lowercase(Locale.ENGLISH) to it }.toMap()
        }

        /**
         * Null or unmatched codes return null. Input passes through the same lowercase call as the keys.
         */
        fun fromCode(code: String?): MsgType? {
            return itemMaps[code?.let { it.lowercase(Locale.ENGLISH) }]
        }
    }
}
