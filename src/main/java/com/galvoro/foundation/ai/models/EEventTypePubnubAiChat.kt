/*
 * Maps event codes received as strings to enum constants; fromValue returns null for unknown or
 * null codes.
 */
package com.galvoro.foundation.ai.models

enum class EEventTypePubnubAiChat (private val code : String) {
    OUT_OF_TOKEN("reached-token-restriction");

    companion object {
        private val valueMap : Map<String, EEventTypePubnubAiChat> by lazy { entries.associateBy { it.code } }

        fun fromValue(value: String?) : EEventTypePubnubAiChat? = valueMap[value]
    }
}
