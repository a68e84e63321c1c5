package co.velvezo.coroutines

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Examples of use:
 *
 * 1. Create a Child class extending JobFlow<T,B>
 *    override suspend fun runJob(input: T): B?
 *    In Application Class: childClass = ChildClass(MainScope(), eHandler)
 *
 * 2. Assemble the implementation in ChildClass(MainScope(), eHandler):
 *      override suspend fun runJob(input: Int): Int? {
 *           var result: Int? = null
 *           withContext(context = Dispatchers.Main) {
 *               // Only run on one thread at a time
 *               result = mutexJobs.triggerWithOrder("myTag") {
 *                   // Launch both functions together with returning the sum
 *                   val job1 = async(eHandler) { childMethod1() }
 *                   val job2 = async(eHandler) { childMethod2() }
 *                   val total = job1.await() + job2.await()
 *                   total
 *               }
 *           }
 *           return result
 *       }
 *
 * 3. Start using the class:
 *     childClass.debounce(10)
 *     // - or -
 *     childClass.throttle("myTag", 50) // new job started with tag "myTag"
 *
 */
abstract class JobFlow<T, B>(
    private val mutexJobs: MutexJobs,
    scope: CoroutineScope,
    errorHandler: CoroutineExceptionHandler,
    waitMillis: Long
) {

    /**
     * debounce() calls pass through here, so only the last input within waitMillis runs.
     */
    private val debounce = Debounce<T>(
        waitMs = waitMillis,
        scope = scope,
        errorHandler = errorHandler,
        destinationFunction = { runJob(it) }
    )

    /**
     * Shared by both paths; on the debounced path the result is discarded.
     */
    abstract suspend fun runJob(input: T): B?

    fun debounce(arg: T) {
        debounce.invoke(arg)
    }

    /**
     * Unlike debounce, this runs in the caller's coroutine through mutexJobs.trigger for tag and
     * returns runJob's result.
     */
    suspend fun throttle(tag: String, input: T): B? {
        return mutexJobs.trigger(tag) {
            runJob(input)
        }
    }

}
