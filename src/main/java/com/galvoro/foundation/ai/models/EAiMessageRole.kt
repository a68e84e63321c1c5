/*
 * Maps chat message roles to and from the role strings sent to the AI service.
 */
package com.galvoro.foundation.ai.models

/**
 * 发给 AI 接口时使用的 role 取值( user / assistant ).
 */
enum class EAiMessageRole(val serverCode: String) {

    USER("user"),
    ASSISTANT("assistant");

    companion object {
        private val valueMap by lazy { entries.associateBy { it.serverCode } }

        /**
         * Null or unlisted codes such as "system" return null, so callers must handle a missing
         * role.
         */
        fun fromServerCode(code: String?): EAiMessageRole? {
            return valueMap[code]
        }
    }
}
