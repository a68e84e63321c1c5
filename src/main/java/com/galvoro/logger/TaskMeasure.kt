/*
 * Logs elapsed milliseconds between checkpoints: reset marks the start, and each recordHere logs
 * the time since the previous checkpoint, then measures from now.
 */
package com.galvoro.logger

import java.util.concurrent.TimeUnit

class TaskMeasure {
    enum class State { CREATED, START }

    /**
     * Starts at 0, so a recordHere before any reset reports the whole time since the epoch.
     */
    private var lastTimeStamp: Long = 0
    var state: State = State.CREATED
        private set

    fun reset(tag: String = "EMPTY") {
        state = State.START

        getAppLogger().debug("------ $tag start ---- ")
        lastTimeStamp = System.currentTimeMillis()
    }

    fun recordHere(tag: String = "") {
        val now = System.currentTimeMillis()
        // Converting milliseconds to milliseconds leaves the difference unchanged; for example,
        // 250 stays 250.
        val duration = TimeUnit.MILLISECONDS.convert(now - lastTimeStamp, TimeUnit.MILLISECONDS)

        val tagMsg = if (tag.isEmpty()) "" else "$tag "
        getAppLogger().debug("${tagMsg}Duration = $duration ${TimeUnit.MILLISECONDS}")

        lastTimeStamp = now
    }
}
