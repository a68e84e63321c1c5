/*
 * Deduplicates concurrent jobs by tag: while a tag's job is running, later callers with that tag
 * await the same Deferred instead of starting another job. The job's result or exception reaches
 * every waiter.
 */
package co.velvezo.coroutines

import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexJobsImpl @Inject constructor(
) : MutexJobs {
    private val mutex = Mutex()
    /**
     * Holds the running job per tag, guarded by mutex. getOrPut treats a null entry as absent, so
     * a call made after reset starts a new job.
     */
    private val jobDeferred = mutableMapOf<String, Deferred<Any?>?>()

    override suspend fun <T> trigger(
        tag: String,
        job: suspend () -> T,
    ): T = coroutineScope {
        mutex.withLock {
            jobDeferred.getOrPut(tag) {
                // NonCancellable detaches the job from the caller, so one cancelled waiter does
                // not cancel it for the others.
                async(NonCancellable) {
                    try {
                        job()
                    } finally {
                        // reset deferred
                        mutex.withLock { jobDeferred[tag] = null }
                    }
                }
            }
        }!!.await() as T
    }
}
