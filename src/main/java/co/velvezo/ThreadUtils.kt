package co.velvezo

import android.os.Handler
import android.os.Looper
import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val worker: ExecutorService by lazy {
        Executors.newCachedThreadPool(PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND))
    }

    /** Posts [block] to the main thread. */
    @JvmStatic
    fun onMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    /** Posts [block] to the main thread after [delayMillis]. */
    @JvmStatic
    fun delayOnMain(block: () -> Unit, delayMillis: Long) {
        mainHandler.postDelayed(block, delayMillis)
    }

    /** Runs [block] on a background thread. */
    @JvmStatic
    fun onWorker(block: () -> Unit) {
        worker.execute(block)
    }
}
