package co.velvezo.coroutines

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job

/**
 * Example of usage:
 *
 * 1. Set the job to use
 *
 * jobToRun = AutoCancelJob()
 *
 * 2. Relaunch more than once
 *
 * jobToRun.newJob {
 *     scope.launch {
 *         myCoroutineFunction1()
 *         myCoroutineFunction2()
 *     }
 * }
 */
class AutoCancelJob {
    var currentJob: Job? = null
        private set

    /**
     * currentJob stays set after cancel, so it remains readable until the next newJob.
     */
    fun cancel(cause: CancellationException? = null) {
        currentJob?.cancel(cause)
    }

    fun newJob(block: () -> Job): Job {
        // Cancels any running jobs
        currentJob?.cancel()
        // The previous job is cancelled before block creates the replacement.
        val newJob = block()
        currentJob = newJob
        return newJob
    }
}
