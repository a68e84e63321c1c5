/*
 * Checks that AlertCounter reads the bell count from the notification profile's badge, returning
 * it from throttle and posting it to counterLD, with a missing badge counted as 0. The service is
 * an inline object whose getProfile returns a profile with only the badge set, and every other
 * endpoint throws.
 */
package com.galvoro.alert.common

import android.os.Looper
import co.velvezo.coroutines.MutexJobsImpl
import com.evrovik.api.service.NotificationService
import com.evrovik.entities.common.kxserial.ObjItem
import com.evrovik.entities.common.kxserial.ObjList
import com.evrovik.entities.notification.EvroVikNoti
import com.evrovik.entities.notification.NotiUserProfile
import com.evrovik.entities.notification.RegisterDeviceBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlertCounterTest {

    /**
     * The Unconfined dispatcher runs the counter's coroutines on the calling thread until they
     * first suspend.
     */
    private fun counter(badge: Int?) = AlertCounter(CoroutineScope(Dispatchers.Unconfined), MutexJobsImpl(),
        object : NotificationService {
            override suspend fun getProfile() = ObjItem(NotiUserProfile(badge, null, null, null, null), null)
            // Each of these throws if called, so counting must reach only getProfile.
            override suspend fun registerDevice(body: RegisterDeviceBody) = error("not called")
            override suspend fun getNotifications(isUnread: Boolean?, service: String?, offset: Int, limit: Int):
                ObjList<EvroVikNoti> = error("not called")
            override suspend fun readAll() = error("not called")
            override suspend fun seenAll() = error("not called")
            override suspend fun readNoti(id: String?) = error("not called")
        })

    @Test
    fun theBellCountsTheProfileBadgeAndAMissingBadgeAsZero() = runBlocking {
        val counter = counter(3)
        assertEquals(3, counter.throttle())
        // Runs what was posted to the main looper so that counterLD holds the count before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, counter.counterLD.value)
        // A null badge gives 0.
        assertEquals(0, counter(null).throttle())
    }
}
