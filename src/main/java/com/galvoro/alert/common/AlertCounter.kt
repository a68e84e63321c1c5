/*
 * Reads the badge count from the notification profile and returns and posts it as the value of the
 * ICounter base. The superclass constructor gets the name "alert_count", the job mutex, the
 * background scope and the error handler.
 */
package com.galvoro.alert.common

import co.velvezo.coroutines.MutexJobs
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.service.NotificationService
import com.galvoro.core.common.ICounter
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope

class AlertCounter @Inject constructor(
    @Named("background") bgScope: CoroutineScope,
    mutexJobs: MutexJobs,
    @JvmField val notiService: NotificationService
) : ICounter(
    "alert_count",
    mutexJobs,
    bgScope,
    coreErrorHandler,
) {

    override suspend fun runJob(input: Unit): Int {
        // A missing badge count is treated as zero rather than failing the job.
        val count = notiService.getProfile().data.badgeCount ?: 0
        countLD.postValue(count)
        return count
    }
}
