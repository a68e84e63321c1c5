/*
 * Checks that MyApptsVM lists what ApptService.getAppointmentsV2 returns and re-sorts an
 * appointment when an EventApptChange arrives on the default EventBus. The service is a reflection
 * proxy that accepts only a call for 20 items from offset 0 and returns two confirmed
 * appointments. ids polls rowsLD while running the main looper, showing appointment rows by id and
 * other rows by their negated view type.
 */
package com.galvoro.evrovik.ui.appointment.myappt

import android.os.Looper
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ConfirmedAppt
import com.evrovik.entities.common.ObjectListV2
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.ApptService
import com.galvoro.evrovik.ui.appointment.bookv2.EventApptChange
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyApptsVMTest {
    /**
     * The id doubles as the number of days ahead, so appointment 1 is one day away and appointment
     * 2 is two days away.
     */
    private fun appt(id: Int, status: String) =
        ConfirmedAppt(id = id, status = status, timetable = ApptTimeSlot(date = System.currentTimeMillis() / 1000 + 86400L * id, clinicTzOffset = "GMT"))

    /**
     * Polls for up to five seconds until rows appear; on timeout it returns whatever is shown,
     * possibly empty, so the assertion fails instead of hanging.
     */
    private fun ids(vm: MyApptsVM, end: Long = System.currentTimeMillis() + 5000): List<Int?> {
        var shown: List<Int?>
        do {
            // Idling the main looper delivers posted LiveData values, and the short sleep lets
            // work on other threads move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            // A type 0 row maps to -0, which is 0, so it reads as 0 in the expected lists.
            shown = vm.rowsLD.value.orEmpty().map { (it.original as? ConfirmedAppt)?.id ?: -it.viewType }
        } while (System.currentTimeMillis() < end && shown.isEmpty())
        return shown
    }

    @Test
    fun myAppointmentsListThenACancelledOneMovesToHistory() {
        val app = RuntimeEnvironment.getApplication()
        val service = Proxy.newProxyInstance(ApptService::class.java.classLoader, arrayOf(ApptService::class.java)) { _, m, a ->
            check(m.name == "getAppointmentsV2" && a[3] == 0 && a[4] == 20)
            Single.just(ObjectListV2(20, 0, listOf(appt(1, "Confirmed"), appt(2, "Confirmed"))))
        } as ApptService
        val vm = MyApptsVM(SchedulersFacade(), app, UserPrefs(app), service, Locale.ENGLISH)
        vm.loadData()
        assertEquals(listOf(0, 1, 2), ids(vm))

        // Clearing rowsLD makes ids wait for the rebuild after the event, instead of returning the
        // old rows at once.
        vm.rowsLD.value = null
        EventBus.getDefault().post(EventApptChange(2, appt(2, "Cancelled")))
        // Appointment 2 now follows a type 2 row, shown as -2, apart from appointment 1, which is
        // still confirmed.
        assertEquals(listOf(0, 1, -2, 2), ids(vm))
    }
}
