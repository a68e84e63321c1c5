/*
 * Runs a suspending job under a string tag and returns its result.
 */
package co.velvezo.coroutines

interface MutexJobs {
    suspend fun <T> trigger(tag: String, job: suspend () -> T): T
}
