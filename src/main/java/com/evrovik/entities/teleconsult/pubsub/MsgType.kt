package com.evrovik.entities.teleconsult.pubsub

import ai.dordevik.anurasdk.output.ra.e

enum class MsgType(val code: String) {
    TEXT("text"),
    MEDIA("media"),
    ATTACHMENT("attachment"),
    VIDEO_CALL("video_call"),
    CONSULT_POOL("consult_pool"),
    LOCATION("location"),
    NEW_REQUEST("new_request"),
    FINISH_CONSULT("finish_consult");

    companion object {
        private val itemMaps: Map<String, MsgType> by lazy {
            values().map { e.b(it.code) to it }.toMap()
        }

        /**
         * Null or unmatched codes return null. Input passes through the same e.b call as the keys.
         */
        fun fromCode(code: String?): MsgType? {
            return itemMaps[code?.let { e.b(it) }]
        }
    }
}
