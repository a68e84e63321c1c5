/*
 * Names the codes that report whether an AI reply stream stopped, timed out or is still streaming.
 */
package com.galvoro.foundation.ai.models

enum class EFinishReason(val code: String) {

    /**
     * AI 返回完毕，结束该次会话。
     */
    STREAM_STOP("stop"),

    /**
     * 超时
     */
    TIME_OUT("time_out"),
    STREAMING("streaming");
}
