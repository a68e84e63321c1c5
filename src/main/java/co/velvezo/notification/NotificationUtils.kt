package co.velvezo.notification

import java.util.concurrent.atomic.AtomicInteger

object NotificationUtils {
    // Seeded from the clock so ids given after a restart don't repeat the last run's.
    private val lastId = AtomicInteger((System.currentTimeMillis() / 1000L % 1_000_000L).toInt())

    /** A new id on every call, for a notification or its PendingIntent request code. */
    @JvmStatic
    fun getUniqueId(): Int = lastId.incrementAndGet()
}
