/*
 * Runs a countdown on a java.util.Timer background thread, reporting the remaining count each
 * period and then signalling completion.
 */
package co.velvezo

import java.util.Timer
import java.util.TimerTask

object TimerUtils {
    /**
     * If onFinished is called, it will not fire onPeriod
     */
    fun createTimer(
        time: Int,
        period: Int = 1000,
        delay: Int = 1000,
        onPeriod: ((value: Int) -> Unit)? = null,
        onFinished: (() -> Unit)? = null
    ): Timer {
        var counter = time
        return Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // With time = 3, the ticks call onPeriod with 2, 1 and 0, and the fourth tick
                    // calls onFinished.
                    counter--
                    if (counter < 0) {
                        onFinished?.invoke()
                    } else {
                        onPeriod?.invoke(counter)
                    }
                }
            }, delay.toLong(), period.toLong())
        }
    }
}
