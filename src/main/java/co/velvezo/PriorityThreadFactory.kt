/*
 * Builds threads that set their own priority to the given value, then run the task.
 */
package co.velvezo

import android.os.Process
import java.util.concurrent.ThreadFactory

class PriorityThreadFactory(@JvmField val mThreadPriority: Int) :
    ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val wrapperRunnable = Runnable {
            try {
                // Runs on the new thread, so the caller's priority stays unchanged.
                Process.setThreadPriority(mThreadPriority)
            } catch (t: Throwable) {
                // 设置优先级失败时忽略，照常执行任务
            }
            runnable.run()
        }
        return Thread(wrapperRunnable)
    }
}
