package com.galvoro.foundation.ai.models

/**
 * Actions offered under an AI reply.
 */
enum class EMessageAction {
    COPY
}
