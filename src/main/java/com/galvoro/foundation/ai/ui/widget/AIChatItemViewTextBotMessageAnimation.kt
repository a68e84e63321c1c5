package com.galvoro.foundation.ai.ui.widget

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galvoro.foundation.ai.models.AIMessageModel
import kotlinx.coroutines.delay
import kotlin.math.min

// Shows a cycling ellipsis while no content has arrived, otherwise reveals the content two characters at a time.
internal suspend fun animateTextBotMessage(
    textDisplay: MutableState<String>,
    currentOffset: MutableIntState,
    message: State<AIMessageModel>
) {
    // Empty content cycles ".", "..", "..." every 500 ms until content arrives or the message is done. For example,
    // index 0 gives end 1 and "." before index wraps.
    if (message.value.content.isEmpty()) {
        val text = "..."
        var index = 0
        while (!message.value.isDone && message.value.content.isEmpty()) {
            val end = index + 1
            textDisplay.value = text.removeRange(end, 3).toString()
            index = end % 3
            delay(500L)
        }
    }
    if (message.value.content.isNotEmpty()) {
        // Keeps going after done until the revealed prefix catches up. For example, length 5 steps
        // the offset 0, 2, 4, 5.
        while (!message.value.isDone || currentOffset.intValue != message.value.content.length) {
            currentOffset.intValue = min(
                currentOffset.intValue + 2,
                message.value.content.length
            )
            textDisplay.value = message.value.content.substring(
                0,
                currentOffset.intValue
            )
            delay(20L)
        }
    }
}
