package com.galvoro.video.ui_status_handler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Ends a call nobody answers: [onCancelCall] runs [timeout] seconds after [start] unless the other
 * party joins first ([onUserJoin]). Each start restarts the wait.
 */
class AutoCancelCallHandler(private val scope: CoroutineScope) {

    var timeout: Long = 60L

    var onCancelCall: () -> Unit = {}

    private var job: Job? = null

    fun start() {
        job?.cancel()
        job = scope.launch {
            delay(timeout * 1000)
            onCancelCall()
        }
    }

    fun onUserJoin() {
        job?.cancel()
        job = null
    }
}
