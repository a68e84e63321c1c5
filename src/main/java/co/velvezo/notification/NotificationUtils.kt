package co.velvezo.notification

import java.util.concurrent.atomic.AtomicInteger

object NotificationUtils {

    private val lastId = AtomicInteger((System.currentTimeMillis() / 1000 % Int.MAX_VALUE).toInt())

    /** An id not given out before in this process, for a notification or its pending intent. */
    @JvmStatic
    fun getUniqueId(): Int = lastId.incrementAndGet()
}
